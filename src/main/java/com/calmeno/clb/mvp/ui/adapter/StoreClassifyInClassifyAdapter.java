/*
 * Binds each StoreClassifyInClassify to one row of the same brand item layout that
 * StoreClassifyInBrandAdapter1 uses, filling both the name and the logo.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.StoreClassifyInClassify;

import java.util.List;

/**
 * The brands of the chosen category: logo and name.
 */
public class StoreClassifyInClassifyAdapter extends BaseQuickAdapter<StoreClassifyInClassify, BaseViewHolder> {

    public StoreClassifyInClassifyAdapter(List<StoreClassifyInClassify> data) {
        super(R.layout.item_store_classify_brand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreClassifyInClassify item) {
        helper.setText(R.id.tv_name, item.getName());
        // Rows are recycled, so the image load runs on every bind to replace the logo left by the
        // row's previous item; mContext is the context BaseQuickAdapter holds.
        ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_logo), item.getThumb(), 0);
    }
}
