/*
 * Binds each SeleteRange to a seleterange_item row. A checked item gets a visible triangle, a
 * white background and 12 sp text. An unchecked item gets 13 sp text on an opaque light gray
 * background and no triangle.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SeleteRange;

import java.util.List;

public class SeleteRangeAdapter extends BaseQuickAdapter<SeleteRange, BaseViewHolder> {

    public SeleteRangeAdapter(List<SeleteRange> data) {
        super(R.layout.seleterange_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeleteRange item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView iv_triangle = helper.getView(R.id.iv_triangle);
        tv_name.setText(item.getName());

        // Both branches set visibility, background and text size, so a recycled row never keeps
        // the look of its previous item.
        if (item.isCheck()) {
            iv_triangle.setVisibility(View.VISIBLE);
            tv_name.setBackgroundColor(Color.parseColor("#ffffff"));
            tv_name.setTextSize(12);
        } else {
            tv_name.setTextSize(13);
            tv_name.setBackgroundColor(Color.parseColor("#fff7f7f7"));
            iv_triangle.setVisibility(View.GONE);
        }

    }
}
