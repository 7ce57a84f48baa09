/*
 * Binds goods category rows in a drag-sortable list, showing the category name with edit, delete
 * and sort-handle click listeners. onBindViewHolder runs the base binding first and then sets the
 * sort handle's visibility, so the row at position 0 never shows the handle while every other row
 * does.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;

import java.util.List;

public class MeituanfenleiAdapter extends BaseItemDraggableAdapter<GoodsTypeBean, BaseViewHolder> {
    public MeituanfenleiAdapter(List<GoodsTypeBean> data
    ) {
        super(R.layout.meituan_fenlei_item, data);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Visibility is set in both branches because row views are recycled, and position is the
        // adapter position passed to this method.
        if (holder.getView(R.id.iv_sort) != null) {
            if (position == 0) {
                //去掉排序
                holder.getView(R.id.iv_sort).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.iv_sort).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTypeBean item) {
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.iv_sort);
        helper.setText(R.id.tv_name, item.getName());
    }


}
