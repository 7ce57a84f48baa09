/*
 * Binds one foster order row with owner name, phone, pet name, price, deposit and start time;
 * price and deposit pass through AppUtils.setPriceTextNormal. Two child views, detail and
 * settlement, are registered, so the host's item-child click listener can tell by view id which
 * one was tapped.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * 寄养列表
 */
public class NewTabFosterListTypeAdapter extends BaseQuickAdapter<NewFosterListTypeData, BaseViewHolder> {
    public NewTabFosterListTypeAdapter(List<NewFosterListTypeData> datas) {
        super(R.layout.newtab_foster_listtype_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFosterListTypeData item) {
        helper.addOnClickListener(R.id.tv_detail);
        helper.addOnClickListener(R.id.tv_settlement);
        TextView tv_truename = helper.getView(R.id.tv_truename);
        TextView tv_phone = helper.getView(R.id.tv_phone);
        TextView tv_petname = helper.getView(R.id.tv_petname);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_deposit = helper.getView(R.id.tv_deposit);
        TextView tv_startime = helper.getView(R.id.tv_startime);
        tv_truename.setText(item.getTruename());
        tv_phone.setText(item.getPhone());
        tv_petname.setText(item.getPetname());
        tv_price.setText(AppUtils.setPriceTextNormal(item.getPrice()));
        tv_deposit.setText(AppUtils.setPriceTextNormal(item.getDeposit()));
        // The start time must be a numeric string, because Long.valueOf throws
        // NumberFormatException on null or non-digits and that aborts the bind. The parsed value
        // goes to TimeUtils.getTimeStrDate3 for display.
        tv_startime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getStartime())));
    }
}
