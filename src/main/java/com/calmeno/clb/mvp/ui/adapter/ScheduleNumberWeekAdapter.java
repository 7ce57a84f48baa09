/*
 * Lists the days of a week schedule as item_schedule_detail_time rows. Each row is labelled
 * week(date) and shows either that day's shift frequency or the fixed 休息 text.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

public class ScheduleNumberWeekAdapter extends BaseQuickAdapter<StoreLayoutManagerBean.WeekTimeBean, BaseViewHolder> {


    public ScheduleNumberWeekAdapter(List<StoreLayoutManagerBean.WeekTimeBean> data) {
        super(R.layout.item_schedule_detail_time, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, StoreLayoutManagerBean.WeekTimeBean item) {
        //星期几
        helper.setText(R.id.tv_name_param, item.getWeek()+"("+item.getDate()+")");
        //当天是否值班
        if(item.getScheduling()==null){
            // No scheduling object shows the 休息 text.
            helper.setText(R.id.tv_state, "休息");
        }else {
            // A schedule whose frequency StringUtils.isEmpty reports as empty is treated like no
            // schedule and also shows 休息.
            if(!StringUtils.isEmpty(item.getScheduling().getFrequency())){
                helper.setText(R.id.tv_state, ""+item.getScheduling().getFrequency());
            }else {
                helper.setText(R.id.tv_state, "休息");
            }
        }
    }
}
