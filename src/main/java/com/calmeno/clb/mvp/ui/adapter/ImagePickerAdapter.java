/*
 * Shows picked images as AddPetModelActivity.ImageItem entries loaded from local file paths, using
 * a row layout that the caller passes in. Each thumbnail has a delete icon that is always visible
 * and registered as a child click target, so the owner removes the image.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.activity.AddPetModelActivity;

import java.io.File;
import java.util.List;

public class ImagePickerAdapter extends BaseQuickAdapter<AddPetModelActivity.ImageItem, BaseViewHolder> {

    private Context mContext;
    private List<AddPetModelActivity.ImageItem> mData;
    private int maxCount;


    /**
     * The layout passed in must contain iv_img and iv_del, because convert looks up both ids.
     */
    public ImagePickerAdapter(@LayoutRes int layoutResId, @Nullable List<AddPetModelActivity.ImageItem> data, Context mContext, int maxCount) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.mData = data;
        this.maxCount = maxCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPetModelActivity.ImageItem item) {

        // imagePath is treated as a local file path and loaded into iv_img through Glide with the
        // caller's Context.
        Glide.with(mContext).load(new File(item.imagePath)).into((ImageView) helper.getView(R.id.iv_img));
        helper.addOnClickListener(R.id.iv_del);
        // Set visible on every bind, so the delete icon shows even when the layout hides it by
        // default.
        helper.getView(R.id.iv_del).setVisibility(View.VISIBLE);

    }


}
