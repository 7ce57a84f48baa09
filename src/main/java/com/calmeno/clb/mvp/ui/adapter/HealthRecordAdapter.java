/*
 * Renders HealthRecord rows in healthrecordadapter_item with the name, the count as "x N", and the
 * time joined with the manager's name. The edit, main and delete views are registered as child
 * click targets for the owner to handle.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.HealthRecord;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class HealthRecordAdapter extends BaseQuickAdapter<HealthRecord, BaseViewHolder> {
    public HealthRecordAdapter(List<HealthRecord> data) {
        super(R.layout.healthrecordadapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HealthRecord item) {
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_name2 = holder.getView(R.id.tv_name2);
        TextView tv_number = holder.getView(R.id.tv_number);

        tv_name.setText(item.getName());
        tv_number.setText("x " + item.getNumber());
        // getTime() must be a numeric string for Long.parseLong; the formatted time and the
        // manager name are joined by " | ".
        tv_name2.setText(TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getTime())) + " | " + item.getManager_name());

        holder.addOnClickListener(R.id.tv_edit);
        holder.addOnClickListener(R.id.main);
        holder.addOnClickListener(R.id.tv_delete);

    }
}
