/*
 * Fills the shared item_goods_statistics layout from stock-in records: the order number with its
 * type, the total with a yuan sign, and the handler with the formatted creation time.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.JHTJBean;
import com.calmeno.clb.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 商品进货统计的行: 入库单号与类型, 金额, 经手人与时间.
 */
public class GoodsLivingStatisticsAdapter extends BaseQuickAdapter<JHTJBean, BaseViewHolder> {

    public GoodsLivingStatisticsAdapter(List<JHTJBean> data) {
        super(R.layout.item_goods_statistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JHTJBean item) {
        // A null type or user name shows blank rather than null; the calls chain because each
        // setter returns the holder.
        helper.setText(R.id.tv_name, item.order_num + "  " + (item.type_name == null ? "" : item.type_name))
                .setText(R.id.tv_amount, "¥" + item.total)
                .setText(R.id.tv_info, (item.user_name == null ? "" : item.user_name) + "  " + TimeUtils.timeStamp2Date(item.create_time));
    }
}
