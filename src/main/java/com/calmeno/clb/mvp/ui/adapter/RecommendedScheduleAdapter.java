/*
 * Fills recommended-schedule slots from InviteRecommendPercentListBean items. Type 1 is drawn as a
 * placeholder: the name reads "待就位", tv_acquire and the avatar are hidden, and the add image
 * shows. Any other type shows the avatar, loading the item's thumb with Glide, cropped to a
 * circle, with R.mipmap.ic_launcher on error, and shows getTruename.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.InviteRecommendPercentListBean;
import com.calmeno.clb.mvp.ui.widget.RoundImageView;

import java.util.List;

public class RecommendedScheduleAdapter extends BaseQuickAdapter<InviteRecommendPercentListBean, BaseViewHolder> {

    /**
     * Keeps the list reference given to the constructor, the same object handed to the base
     * adapter.
     */
    List<InviteRecommendPercentListBean> mList;

    public RecommendedScheduleAdapter(List<InviteRecommendPercentListBean> data) {
        super(R.layout.item_recommended_schedule_layout, data);
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteRecommendPercentListBean item) {

        RoundImageView iv_image = helper.getView(R.id.iv_image);
        // Each branch sets the visibility of both image views, so a recycled row switches between
        // placeholder and avatar correctly.
        if (item.getType() == 1) {
            helper.setText(R.id.tv_name, "待就位");
            helper.setGone(R.id.tv_acquire, false);
            iv_image.setVisibility(View.GONE);
            helper.setVisible(R.id.iv_add_image, true);
        } else {
            iv_image.setVisibility(View.VISIBLE);
            helper.setGone(R.id.iv_add_image, false);
            Glide.with(mContext).load(ImageUrl.getImageUrs(item.getThumb()))
                    .error(R.mipmap.ic_launcher)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(iv_image);
            helper.setText(R.id.tv_name, item.getTruename());
        }
    }
}
