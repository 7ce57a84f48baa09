/*
 * Lists an order's products with name, quantity and a price. The price is product_price divided by
 * 100 and then passed to DataFormatUtils.twoDecimal, e.g. 990 becomes 9.9 before formatting. The
 * "" + prefix turns a null name into the text "null" rather than failing.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ElemeOrderDetailEntity;
import com.calmeno.clb.utils.DataFormatUtils;

import java.util.List;

public class ElemeOrderDetailAdapter extends BaseQuickAdapter<ElemeOrderDetailEntity.ProductsBean, BaseViewHolder> {

    public ElemeOrderDetailAdapter(List<ElemeOrderDetailEntity.ProductsBean> data) {
        super(R.layout.item_eleme_order_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElemeOrderDetailEntity.ProductsBean item) {

        helper.setText(R.id.tv_name, ""+item.getProduct_name());
        helper.setText(R.id.tv_number, "数量：" + item.getProduct_amount());
        helper.setText(R.id.tv_price, "" + DataFormatUtils.twoDecimal(item.getProduct_price()/100.00));

    }
}
