/*
 * Shows a course as collapsible chapters. Each outer row is a CheckBox labeled with the chapter
 * name, above a nested one-column list of its lessons, and checking the box collapses that list. A
 * private child adapter binds the lessons with title, formatted duration, and a progress or
 * playing label. A lesson tap is reported through the onItemCourseDetailList callback with the
 * chapter's data index and the lesson's index, so the callback must be set before any lesson can
 * be tapped.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeMyCourseDetail;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * 我的课程:可展开
 */
public class CommerceCollegeMyCourseDetailListAdapter extends BaseQuickAdapter<CommerceCollegeMyCourseDetail.DetailBean, BaseViewHolder> {

    public CommerceCollegeMyCourseDetailListAdapter(List<CommerceCollegeMyCourseDetail.DetailBean> addSchedule_dataList) {
        super(R.layout.commercecollegemycoursedetaillist_item, addSchedule_dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommerceCollegeMyCourseDetail.DetailBean item) {
        CheckBox check_car = helper.getView(R.id.check_car);
        RecyclerView recyclerview = helper.getView(R.id.recyclerView);

        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        // Header rows count in the layout position, so they are subtracted to get the index into
        // the data list. The click lambda below captures this value at bind time.
        int groupPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        //选中时折叠
        if (check_car.isChecked()) {
            recyclerview.setVisibility(View.GONE);
        } else {
            recyclerview.setVisibility(View.VISIBLE);
        }
        check_car.setText(item.getName());
        // Setting a listener replaces the one from this view's previous bind, so each toggle
        // affects only this row's nested list.
        check_car.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                recyclerview.setVisibility(View.GONE);
            } else {
                recyclerview.setVisibility(View.VISIBLE);
            }
        });
        // getLists() must be non-null. An empty list skips creating a child adapter for this bind.
        if (item.getLists().size() > 0) {
            CommerceCollegeMyCourseDetailListChildAdapter youXuanChildAdapter = new CommerceCollegeMyCourseDetailListChildAdapter(item.getLists());
            recyclerview.setAdapter(youXuanChildAdapter);
            //子条目点击事件
            youXuanChildAdapter.setOnItemClickListener((adapter, view, position) ->
                    onItemCourseDetailList.onItemCourseDetailListListener(adapter, recyclerview, groupPosition, position));
        }
    }

    private class CommerceCollegeMyCourseDetailListChildAdapter extends BaseQuickAdapter<CommerceCollegeMyCourseDetail.DetailBean.ListsBean, BaseViewHolder> {

        public CommerceCollegeMyCourseDetailListChildAdapter(List<CommerceCollegeMyCourseDetail.DetailBean.ListsBean> data) {
            super(R.layout.commercecollegemycoursedetaillistchild_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommerceCollegeMyCourseDetail.DetailBean.ListsBean item) {
            TextView tv_title = helper.getView(R.id.tv_title);
            TextView tv_player = helper.getView(R.id.tv_player);
            TextView tv_percent = helper.getView(R.id.tv_percent);
            ImageView iv = helper.getView(R.id.iv);

            tv_title.setText(item.getTitle());
            // Duration is a numeric string. It is parsed as an int here for the time text, and as
            // a float below for the progress ratio.
            helper.setText(R.id.tv_time, TimeUtils.format(Integer.parseInt(item.getDuration())));
            tv_percent.setVisibility(View.GONE);

            float wcd = item.getMy_duration();
            //设置 观看进度
            if (wcd == 0) {
                tv_player.setText("");
            } else {
                // For example, 90 watched of a "600" duration gives 0.15, shown as "15%". A
                // duration of "0" gives Infinity, which is above 1 and shows "100%".
                float jindu = wcd / Float.parseFloat(item.getDuration());
                Log.e("print", "convert: "+jindu);

                if (jindu > 1) {
                    tv_player.setText("100%");
                } else {
                    String progress = String.format("%.0f", jindu * 100);
                    tv_player.setText(progress + "%");
                    // Ratios below 0.005 round to "0", and the label is cleared instead of showing
                    // "0%".
                    if (progress.equals("0")){
                        tv_player.setText("");
                    }
                }
            }
            //设置 观看状态
            if (item.isPlay()) {
                tv_player.setText("播放中");
                tv_player.setVisibility(View.VISIBLE);
                tv_player.setTextColor(Color.parseColor("#FF962F"));
            } else {
                tv_player.setVisibility(View.VISIBLE);
                tv_player.setTextColor(Color.parseColor("#ABABAB"));
            }
        }
    }

    /**
     * 点击子条目
     */
    public interface onItemCourseDetailList {
        void onItemCourseDetailListListener(BaseQuickAdapter adapter, RecyclerView recyclerview, int groupPosition, int childPosition);

    }

    /**
     * Callback used by every nested lesson list; it is null until setOnItemCourseDetailList is
     * called.
     */
    private onItemCourseDetailList onItemCourseDetailList;

    //设置子条目点击监听的方法
    public void setOnItemCourseDetailList(onItemCourseDetailList onItemCourseDetailList) {
        this.onItemCourseDetailList = onItemCourseDetailList;
    }

}
