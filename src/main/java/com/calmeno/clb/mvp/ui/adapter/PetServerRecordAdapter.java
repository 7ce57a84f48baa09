/*
 * Binds pet service records, each showing a name, a type label, the formatted time with the shop
 * name, and edit and delete buttons whose visibility depends on the record type.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.PetServerRecord;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class PetServerRecordAdapter extends BaseQuickAdapter<PetServerRecord, BaseViewHolder> {
    public PetServerRecordAdapter(List<PetServerRecord> data) {
        super(R.layout.petserverrecord_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetServerRecord item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_delete = helper.getView(R.id.tv_delete);
        TextView tv_edit = helper.getView(R.id.tv_edit);
        tv_name.setText(item.getName());

        // Type must be non-null. "1" hides edit and delete; "2" hides only edit. Other types show
        // both.
        tv_edit.setVisibility(View.VISIBLE);
        tv_delete.setVisibility(View.VISIBLE);
        if(item.getType().equals("1")){
            // Type "1" is labelled as customer spending.
            tv_type.setText("客户消费");
            tv_edit.setVisibility(View.GONE);
            tv_delete.setVisibility(View.GONE);
        }
        if(item.getType().equals("2")){
            // Type "2" is labelled as manually added.
            tv_type.setText("手动添加");
            tv_edit.setVisibility(View.GONE);
        }

        // inputtime must be numeric text, since it is parsed to a long before TimeUtils formats
        // it; non-numeric text throws NumberFormatException. The shop name follows after a
        // vertical bar.
        tv_time.setText(TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getInputtime()))+" | "+item.getShop_name());
        // Delete, edit and whole-row taps all go through the item-child listener, which tells them
        // apart by view id.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);

    }
}
