/*
 * Binds function-grid entries to managefragmentitem_item tiles, setting the title text and the
 * icon taken from the entry's resource id.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ManageFragmentItem;

import java.util.List;

/**
 * Tiles of a function grid: each tile shows its icon and its name.
 */
public class ManageFragmentItemAdapter1 extends BaseQuickAdapter<ManageFragmentItem, BaseViewHolder> {
    public ManageFragmentItemAdapter1(List<ManageFragmentItem> list) {
        super(R.layout.managefragmentitem_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManageFragmentItem item) {
        ImageView iv = helper.getView(R.id.iv);
        TextView tv = helper.getView(R.id.tv_title);
        tv.setText(item.getName());
        // getImgId is used directly as a drawable resource id, so entries carry resource ids
        // rather than image URLs.
        iv.setImageResource(item.getImgId());
    }
}
