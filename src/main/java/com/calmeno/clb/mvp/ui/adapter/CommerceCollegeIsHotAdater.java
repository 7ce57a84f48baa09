/*
 * Binds hot course entries: title, a teacher label with the author name, and a cover image loaded
 * through ImageUrl.setImageURL2. A new-course tag is shown only for recent courses. The input time
 * is treated as epoch seconds, the elapsed seconds are passed to TimeUtils.getDay, and a result
 * above 30 hides the tag. An empty input time also hides the tag.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeList;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class CommerceCollegeIsHotAdater extends BaseQuickAdapter<CommerceCollegeList, BaseViewHolder> {

    public CommerceCollegeIsHotAdater(List<CommerceCollegeList> addSchedule_dataList) {
        super(R.layout.item_commercecollegeishot, addSchedule_dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommerceCollegeList item) {
        ImageView imageview = helper.getView(R.id.img);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_jianjie = helper.getView(R.id.tv_name);
        TextView tv_tag = helper.getView(R.id.tv_tag);

        tv_title.setText(item.getTitle());
        tv_jianjie.setText("本期老师： " + item.getAuthor_name());
        //自动判断是否是一个月的新课
        if (!TextUtils.isEmpty(item.getInputtime())) {
            long xianzai = System.currentTimeMillis();
            Log.e("print", "手机系统当前时间: "+xianzai);
            Log.e("print", "课程上架时间: "+Long.parseLong(item.getInputtime()));
            // Dividing current milliseconds by 1000 gives seconds to match the stored value. For
            // example, now 1,700,000,000,000 ms minus an input of 1,697,000,000 gives 3,000,000
            // elapsed seconds. Non-numeric input throws from Long.parseLong.
            long shangxinshuju = (xianzai / 1000 - (Long.parseLong(item.getInputtime())));
            Log.e("print", "对比过后的时间 "+shangxinshuju);
            int day = TimeUtils.getDay(shangxinshuju);
            Log.e("print", "上新时间为: "+day);
            // A result of exactly 30 keeps the tag visible; only values above 30 hide it.
            if (day>30){
                tv_tag.setVisibility(View.GONE);
            }else {
                tv_tag.setVisibility(View.VISIBLE);
            }
        }else {
            tv_tag.setVisibility(View.GONE);
        }

        ImageUrl.setImageURL2(mContext, imageview, item.getHot_cover(),0);
    }
}
