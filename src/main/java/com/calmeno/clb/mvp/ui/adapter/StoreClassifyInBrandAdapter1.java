/*
 * Binds each Brand1 to one row of the brand item layout and fills only its name text.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Brand1;

import java.util.List;

/**
 * The agent's brands as a plain list of names.
 */
public class StoreClassifyInBrandAdapter1 extends BaseQuickAdapter<Brand1, BaseViewHolder> {

    public StoreClassifyInBrandAdapter1(List<Brand1> data) {
        super(R.layout.item_store_classify_brand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Brand1 item) {
        // The layout also holds the logo view that StoreClassifyInClassifyAdapter fills, and this
        // adapter leaves it as inflated.
        helper.setText(R.id.tv_name, item.getName());
    }
}
