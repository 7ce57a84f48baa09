/*
 * Fills one fostervediorequest_item row per FosterVedioRequest with its input time, room, pet name
 * and user name. The decline and agree views are registered as child click targets, so the owner
 * handles the answer for each row.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FosterVedioRequest;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class FosterVedioRequestAdapter extends BaseQuickAdapter<FosterVedioRequest, BaseViewHolder> {
    public FosterVedioRequestAdapter(List<FosterVedioRequest> data) {
        super(R.layout.fostervediorequest_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FosterVedioRequest item) {
        holder.addOnClickListener(R.id.tv_decline);
        holder.addOnClickListener(R.id.tv_agree);
        // getInputtime() must hold a numeric string, because it goes through Long.parseLong before
        // TimeUtils formats it.
        holder.setText(R.id.tv_time, TimeUtils.getTimeStrDate3(Long.parseLong(item.getInputtime())));
        holder.setText(R.id.tv_room, item.getRoom_info());
        holder.setText(R.id.tv_name_pat, item.getPetname());
        holder.setText(R.id.tv_name, item.getUsername());
    }
}
