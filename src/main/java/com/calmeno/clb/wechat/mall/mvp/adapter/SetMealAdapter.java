/*
 * Binds SetMealEntity records to set-meal rows: name, bundle price, validity period and a joined
 * list of the goods inside. Taps on the row body and the delete button reach the host through the
 * item-child click listener.
 */
package com.calmeno.clb.wechat.mall.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.wechat.mall.mvp.entity.SetMealEntity;

import java.util.List;

public class SetMealAdapter extends BaseQuickAdapter<SetMealEntity, BaseViewHolder>
{
    public SetMealAdapter(List<SetMealEntity> data)
    {
        super(R.layout.wmall_setmeal_manager_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SetMealEntity item)
    {
        helper.addOnClickListener(R.id.layoutMain, R.id.tvDelete);
        helper.setText(R.id.tvTitle, item.getName());
        helper.setText(R.id.tv_price, "套餐价:" + item.getPrice());
        // The start and end timestamps are each formatted with FORMAT_SHORT and joined by a
        // hyphen.
        helper.setText(R.id.tv_time, TimeUtils.timeStampToDate(item.getStart_time(), TimeUtils.FORMAT_SHORT) + "-" + TimeUtils.timeStampToDate(item.getEnd_time(), TimeUtils.FORMAT_SHORT));
        //拼接套餐内商品，以"、"分隔
        String content = "";
        if (item.getGoodsList() != null && item.getGoodsList().size() > 0) {
            for (SetMealEntity.GoodsListBean gl : item.getGoodsList()) {
                // Each goods adds title, X, count and a separator. For example, A with 2 and B
                // with 1 build "AX2、BX1、", and cutting at the last separator gives "AX2、BX1".
                content += gl.getTitle() + "X" + gl.getNum() + "、";
            }
            if (!StringUtils.isEmpty(content)) {
                content = content.substring(0, content.lastIndexOf("、"));
            }
        }
        // For a null or empty goods list this sets empty text, which clears content left over from
        // a reused row.
        helper.setText(R.id.tv_setmeal_content, content);
    }
}
