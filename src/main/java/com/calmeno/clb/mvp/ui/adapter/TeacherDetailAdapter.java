/*
 * Binds each TeacherDetail.ListsBean to one item_teacher_detail row, showing its title and loading
 * its thumb into the img view.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.TeacherDetail;

import java.util.List;

public class TeacherDetailAdapter extends BaseQuickAdapter<TeacherDetail.ListsBean, BaseViewHolder> {

    public TeacherDetailAdapter(List<TeacherDetail.ListsBean> data) {
        super(R.layout.item_teacher_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherDetail.ListsBean item) {
        ImageView imageview = helper.getView(R.id.img);
        helper.setText(R.id.tv_title, item.getTitle());
        // This loads through ImageUrl.setImageURL2, not the setImageURL used by the other adapters
        // here, with 0 as the last argument.
        ImageUrl.setImageURL2(mContext, imageview, item.getThumb(), 0);
    }
}
