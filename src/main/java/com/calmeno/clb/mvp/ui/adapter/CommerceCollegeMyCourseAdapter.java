/*
 * Binds course entries to item_commerce_college_my_course rows: the title, the teacher's name
 * after a fixed label, and a thumbnail that ImageUrl.setImageURL2 loads into the img view.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeMyCourse;

import java.util.List;

public class CommerceCollegeMyCourseAdapter extends BaseQuickAdapter<CommerceCollegeMyCourse, BaseViewHolder> {

    public CommerceCollegeMyCourseAdapter(List<CommerceCollegeMyCourse> data) {
        super(R.layout.item_commerce_college_my_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommerceCollegeMyCourse item) {
        ImageView imageview = helper.getView(R.id.img);
        helper.setText(R.id.tv_title, item.getTitle());
        // The author name is joined in as it is, so a null name prints as the text null after the
        // label.
        helper.setText(R.id.tv_name, "本期老师： " + item.getAuthor_name());
        ImageUrl.setImageURL2(mContext, imageview, item.getThumb(), 0);
    }
}
