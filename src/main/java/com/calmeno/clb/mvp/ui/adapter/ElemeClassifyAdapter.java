/*
 * Draggable adapter for top-level categories in item_eleme_fenlei_layout; each row reports edit,
 * delete, sort and row taps as child clicks. onBindViewHolder lets the base class bind first,
 * which calls convert, then hides the sort icon at position 0 and shows it at every other
 * position.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;

import java.util.List;

public class ElemeClassifyAdapter extends BaseItemDraggableAdapter<ElemeGoodsTypeBean.CategorysBean, BaseViewHolder> {

    public ElemeClassifyAdapter(List<ElemeGoodsTypeBean.CategorysBean> data) {
        super(R.layout.item_eleme_fenlei_layout, data);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The null check skips holders whose view has no iv_sort. Visibility is set both ways
        // because rows are recycled between positions.
        if(holder.getView(R.id.iv_sort) != null){
            if(position == 0){
                holder.getView(R.id.iv_sort).setVisibility(View.GONE);
            }else {
                holder.getView(R.id.iv_sort).setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, ElemeGoodsTypeBean.CategorysBean item) {
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.iv_sort);
        helper.addOnClickListener(R.id.main);
        helper.setText(R.id.tv_name, item.getName());

    }
}
