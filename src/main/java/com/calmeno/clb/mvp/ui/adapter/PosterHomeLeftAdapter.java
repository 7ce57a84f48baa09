/*
 * Binds a list of named entries into single-row views, marking the item whose isIscheck() is true
 * with a visible triangle, a white background and smaller text. Unchecked rows get a light grey
 * background and hide the triangle.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.PosterHomeLeft;

import java.util.List;

public class PosterHomeLeftAdapter extends BaseQuickAdapter<PosterHomeLeft, BaseViewHolder> {
    public PosterHomeLeftAdapter(List<PosterHomeLeft> posterHomeLeftLsit) {
        super(R.layout.item_posterhomeleft, posterHomeLeftLsit);
    }

    @Override
    protected void convert(BaseViewHolder helper, PosterHomeLeft item) {
        //填充数据
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView iv = helper.getView(R.id.iv_triangle);
        tv_name.setText(item.getName());
        // Both branches set visibility, background and text size. A recycled row therefore always
        // ends up in exactly the state its current item asks for.
        if (item.isIscheck()) {
            iv.setVisibility(View.VISIBLE);
            tv_name.setBackgroundColor(Color.parseColor("#ffffff"));
            tv_name.setTextSize(12);
        } else {
            // Unchecked rows use 13 as the text size against 12 for the checked row, so selection
            // changes text size as well as colour.
            tv_name.setTextSize(13);
            tv_name.setBackgroundColor(Color.parseColor("#fff7f7f7"));
            iv.setVisibility(View.GONE);
        }
    }
}
