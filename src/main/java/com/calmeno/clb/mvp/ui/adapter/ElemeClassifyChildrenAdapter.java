/*
 * Child-category rows reuse the top-level row layout but register only edit and delete taps.
 * setGone(iv_sort, false) hides the sort icon on every child row.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;

import java.util.List;

public class ElemeClassifyChildrenAdapter extends BaseItemDraggableAdapter<ElemeGoodsTypeBean.CategorysBean.ChildrenBean, BaseViewHolder> {

    public ElemeClassifyChildrenAdapter(List<ElemeGoodsTypeBean.CategorysBean.ChildrenBean> data) {
        super(R.layout.item_eleme_fenlei_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElemeGoodsTypeBean.CategorysBean.ChildrenBean item) {
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        helper.setText(R.id.tv_name, item.getName());
        helper.setGone(R.id.iv_sort, false);
    }
}
