/*
 * Binds shift definitions: each row shows a colour swatch, a name and a nested list of the shift's
 * working times, with edit and delete reported as item-child clicks. The nested list gets a new
 * LinearLayoutManager and ScheduleNumberSettingTimesAdapter on every bind, so a recycled row never
 * keeps the times of the shift it showed before.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ScheduleNumberBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 班次设置的一行: 颜色块、名称、各天的上班时间, 编辑与删除.
 */
public class ScheduleNumberSettingAdapter extends BaseQuickAdapter<ScheduleNumberBean, BaseViewHolder> {

    public ScheduleNumberSettingAdapter(List<ScheduleNumberBean> data) {
        super(R.layout.item_schedule_number_setting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleNumberBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // An empty or null colour falls back to gray; any other value goes to Color.parseColor,
        // which throws IllegalArgumentException on text it cannot parse, e.g. "#FF0000" works but
        // "red1" does not.
        helper.setBackgroundColor(R.id.view_color, TextUtils.isEmpty(item.getColor()) ? Color.GRAY : Color.parseColor(item.getColor()));
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        RecyclerView times = helper.getView(R.id.recyclerview_time);
        times.setLayoutManager(new LinearLayoutManager(mContext));
        // The nested RecyclerView is used by one row only, so its layout manager is created here
        // and never shared between rows.
        times.setAdapter(new ScheduleNumberSettingTimesAdapter(item.getTimes()));
    }
}
