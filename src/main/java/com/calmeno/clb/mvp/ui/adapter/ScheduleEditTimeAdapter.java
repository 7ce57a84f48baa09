/*
 * Shows each inner string list as an item_schedule_edit_time row, with element 0 as the day and
 * element 1 as the time.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;

import java.util.List;

public class ScheduleEditTimeAdapter extends BaseQuickAdapter<List<String>,BaseViewHolder> {

    public ScheduleEditTimeAdapter(List<List<String>> data) {
        super(R.layout.item_schedule_edit_time, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<String> item) {
        // Each inner list needs at least two elements. The string concatenation turns a null
        // element into the text "null".
        helper.setText(R.id.tv_day,""+item.get(0));
        helper.setText(R.id.tv_time,""+item.get(1));
    }
}
