/*
 * Binds small categories to rows of name and label. Taps on the row, on edit and on delete reach
 * the screen through the adapter's item-child click listener, which tells them apart by view id.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewPhoneChildCategory;

import java.util.List;

/**
 * Small categories of a category: name and label, with row, edit and delete taps as item-child clicks.
 */
public class NewPhoneChildCategoryAdapter extends BaseQuickAdapter<NewPhoneChildCategory, BaseViewHolder> {
    public NewPhoneChildCategoryAdapter(List<NewPhoneChildCategory> data) {
        super(R.layout.new_phone_child_category_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPhoneChildCategory item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_label, item.getLabel_name());
        // All three views are registered on every bind, so one OnItemChildClickListener must
        // switch on view.getId() to pick between opening, editing and deleting.
        helper.addOnClickListener(R.id.main);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
