/*
 * Same selection styling as InventoryTypeAdapter, but with the inventory_type_item2 layout and the
 * name always left-aligned. A checked DialogSelete shows its checkbox and a bold name; others hide
 * the box and use normal weight.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DialogSelete;

import java.util.List;

public class InventoryTypeAdapter2 extends BaseQuickAdapter<DialogSelete, BaseViewHolder> {
    public InventoryTypeAdapter2(List<DialogSelete> data) {
        super(R.layout.inventory_type_item2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DialogSelete item) {
        TextView tvName = holder.getView(R.id.tv_name);
        // Gravity is forced to left on every bind, whatever the layout sets.
        tvName.setGravity(Gravity.LEFT);
        CheckBox checkBox = holder.getView(R.id.check);
        if (item.isCheck()) {
            checkBox.setVisibility(View.VISIBLE);
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // INVISIBLE keeps the checkbox's space, so names stay aligned across checked and
            // unchecked rows.
            checkBox.setVisibility(View.INVISIBLE);
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        tvName.setText(item.getName());
    }
}
