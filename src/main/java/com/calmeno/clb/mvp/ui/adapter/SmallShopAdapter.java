/*
 * Binds small-shop sales rows of product name, quantity sold and amount, each copied straight from
 * the bean with no formatting.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SmallShopBean;

import java.util.List;

/**
 * Rows of the small shop data: product, quantity sold, amount.
 */
public class SmallShopAdapter extends BaseQuickAdapter<SmallShopBean.ListsBean, BaseViewHolder> {
    public SmallShopAdapter(List<SmallShopBean.ListsBean> data) {
        super(R.layout.smallshop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallShopBean.ListsBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_numbers, item.getNumbers());
        helper.setText(R.id.tv_amount, item.getAmount());
    }
}
