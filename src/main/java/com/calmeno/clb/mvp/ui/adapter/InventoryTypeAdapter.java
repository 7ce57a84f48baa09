/*
 * Binds DialogSelete entries to inventory_type_item rows as a selectable list. A checked entry
 * shows its checkbox and a bold name; others hide the box and use normal weight.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DialogSelete;

import java.util.List;

public class InventoryTypeAdapter extends BaseQuickAdapter<DialogSelete, BaseViewHolder> {
    public InventoryTypeAdapter(List<DialogSelete> data) {
        super(R.layout.inventory_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DialogSelete item) {
        TextView tvName = holder.getView(R.id.tv_name);
        CheckBox checkBox = holder.getView(R.id.check);
        // Both branches set visibility and typeface, so a recycled row never keeps the previous
        // entry's selected look.
        if (item.isCheck()) {
            checkBox.setVisibility(View.VISIBLE);
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // INVISIBLE rather than GONE keeps the box's space, so names stay in line whether or
            // not they are checked.
            checkBox.setVisibility(View.INVISIBLE);
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        tvName.setText(item.getName());
    }
}
