/*
 * Binds HistoryGet records to historyget_item rows showing the recommendation count, the name, a
 * cover image and the activity period. Every row is labelled "已领取", whatever the record holds.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.HistoryGet;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class HistoryGetAdapter extends BaseQuickAdapter<HistoryGet, BaseViewHolder> {
    public HistoryGetAdapter(List<HistoryGet> data) {
        super(R.layout.historyget_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryGet item) {
        ImageView iv_cover = holder.getView(R.id.iv);
        TextView tv_1 = holder.getView(R.id.tv_1);
        TextView tv_2 = holder.getView(R.id.tv_2);
        TextView tv_3 = holder.getView(R.id.tv_isget);
        TextView tv_time = holder.getView(R.id.tv_time);
        // The count is placed inside fixed text, so a step_num of 3 reads "成功推荐3家付费版".
        tv_1.setText("成功推荐" + item.getStep_num() + "家付费版");
        tv_2.setText(item.getName());
        ImageUrl.setImageURL(mContext, iv_cover, item.getUrl(), 5);
        // A fixed label that reads no field of the item.
        tv_3.setText("已领取");
        // begin_time and end_time must both be numeric strings for Long.parseLong; the two dates
        // are joined by " 至 " after the "活动时间 " prefix.
        tv_time.setText("活动时间 " + TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin_time())) + " 至 " + TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd_time())));
    }
}
