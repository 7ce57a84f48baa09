/*
 * Binds each gift of an activity rule to one storebuyzs_item1 cell with its name and thumb. Each
 * bind gives the image view a fresh rounded background before the image loads.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;

import java.util.List;

/**
 * 赠品: the gifts of one activity rule in a horizontal list, each with its name and thumb.
 */
public class ZengsongAdapter1 extends BaseQuickAdapter<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean, BaseViewHolder> {

    public ZengsongAdapter1(List<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> data) {
        super(R.layout.storebuyzs_item1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean item) {
        ImageView iv = helper.getView(R.id.iv);
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getName());
        // A new drawable is made on every bind, so recycled cells never share one background
        // instance; the radius 5 is in pixels.
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(5);
        // Stroke width 0 with a fully transparent colour draws no visible border.
        shape.setStroke(0, Color.parseColor("#00FFFFFF"));
        iv.setBackgroundDrawable(shape);
        // The thumb loads after the background is set, with 10 as the last argument where the
        // other adapters here pass 0.
        ImageUrl.setImageURL(mContext, iv, item.getThumb(), 10);
    }
}
