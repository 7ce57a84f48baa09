/*
 * Renders the options of a single-choice popup list, one DialogSelete per row. The checked option
 * shows its check box and a bold name; the others keep the box invisible, still taking its space,
 * with a normal-weight name.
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

public class CustomSingleAdapter extends BaseQuickAdapter<DialogSelete, BaseViewHolder> {
    public CustomSingleAdapter(List<DialogSelete> data) {
        super(R.layout.custom_single_top_popup, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DialogSelete item) {
        TextView tv_title_name = helper.getView(R.id.tv_name);
        CheckBox cb_check = helper.getView(R.id.check);
        // Both branches set the visibility and the typeface because a recycled row keeps the
        // previous item's state.
        if (item.isCheck()) {
            cb_check.setVisibility(View.VISIBLE);
            tv_title_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            cb_check.setVisibility(View.INVISIBLE);
            tv_title_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        tv_title_name.setText(item.getName());
    }
}
