/*
 * Renders DialogSelete options as a selection list, marking checked items with a visible check box
 * and a bold name.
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

public class MenberTypeAdapter extends BaseQuickAdapter<DialogSelete, BaseViewHolder> {
    public MenberTypeAdapter(List<DialogSelete> data) {
        super(R.layout.menbertype_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DialogSelete item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        CheckBox view = helper.getView(R.id.check);
        // Both branches set visibility and typeface, so a recycled row reflects only the current
        // item. INVISIBLE keeps the check box's space, so names stay aligned.
        if(item.isCheck()){
            view.setVisibility(View.VISIBLE);
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            view.setVisibility(View.INVISIBLE);
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        tv_name.setText(item.getName());
    }
}
