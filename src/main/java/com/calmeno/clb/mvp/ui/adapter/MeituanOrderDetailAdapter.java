/*
 * Binds each order line item to a row showing its food name, its box_num value under the quantity
 * label, and its price, each turned into text by string concatenation.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetailItem;

import java.util.List;

public class MeituanOrderDetailAdapter  extends BaseQuickAdapter<MeituanOrderDetailItem, BaseViewHolder> {

    public MeituanOrderDetailAdapter(List<MeituanOrderDetailItem> data
    ) {
        super(R.layout.item_meituan_order_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeituanOrderDetailItem item) {
        helper.setText(R.id.tv_name,""+item.getFood_name());
        helper.setText(R.id.tv_number,"数量："+item.getBox_num());
        helper.setText(R.id.tv_price,""+item.getPrice());
    }
}
