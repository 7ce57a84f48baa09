/*
 * Binds managed-goods rows: first photo, name or "无", a price from sale_price divided by 100,
 * barcode, remote and local stock, and bind and listing buttons. The presence of clb_extra decides
 * the bound state. Bound rows show the local stock, a "解绑" button and an unselected ll_sold_out;
 * unbound rows show "未绑定", "绑定" and a selected ll_sold_out. Status "1" offers "下架", any other
 * status "上架", and getStatusName supplies the state label.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.utils.DataFormatUtils;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

public class ElemeGoodManagerAdapter extends BaseQuickAdapter<ElemeGoodManageBean, BaseViewHolder> {

    public ElemeGoodManagerAdapter(List<ElemeGoodManageBean> data) {
        super(R.layout.item_eleme_good_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElemeGoodManageBean item) {
        LinearLayout ll_sold_out = helper.getView(R.id.ll_sold_out);
        helper.addOnClickListener(R.id.tv_bind);
        helper.addOnClickListener(R.id.tv_sole_state);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.main);
        //图片
        if(item.getPhotos().size() >0){
            ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), item.getPhotos().get(0).getUrl(), 0);
        }else {
            ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), "", 0);
        }

        helper.setText(R.id.tv_name, StringUtils.isEmpty(item.getName()) ?"无":item.getName());
        // E.g. sale_price 1250 becomes 12.5 before twoDecimal formats it.
        helper.setText(R.id.tv_price, DataFormatUtils.twoDecimal(item.getSale_price()/100.00));
        helper.setText(R.id.tv_upc, "条形码:" + item.getUpc());

        //库存
        helper.setText(R.id.tv_kucun, "库存:" + item.getLeft_num());
        if(item.getClb_extra() != null){
            // numbers is parsed as a double and truncated toward zero, e.g. "12.8" shows 12. A
            // null or non-numeric value makes Double.parseDouble throw.
            helper.setText(R.id.tv_local_kucun, "本地库存:" + (int)Double.parseDouble(item.getClb_extra().getNumbers()));
            helper.setText(R.id.tv_bind, "解绑");
            ll_sold_out.setSelected(false);
        }else {
            helper.setText(R.id.tv_local_kucun, "本地库存:未绑定");
            helper.setText(R.id.tv_bind, "绑定");
            ll_sold_out.setSelected(true);
        }


        if(item.getStatus().equals("1")){
            helper.setText(R.id.tv_sole_state, "下架");
        }else {
            helper.setText(R.id.tv_sole_state, "上架");
        }




        helper.setText(R.id.tv_state, getStatusName(item.getStatus()));

    }

    /**
     * Maps "0", "1" and "3" to labels; any other code returns an empty string.
     */
    public String getStatusName(String status){
        switch (status){
            case "0":
                return "已下架";
            case "1":
                return "销售中";
            case "3":
                return "已售罄";
        }
        return "";
    }
}
