package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.RechargeRecord;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * 短信充值记录: 时间, 条数, 金额, 付款方式.
 */
public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeRecord, BaseViewHolder> {

    public RechargeRecordAdapter(List<RechargeRecord> data) {
        super(R.layout.item_sms_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRecord item) {
        helper.setText(R.id.tv_time, TextUtils.isEmpty(item.getInputtime()) ? "" : TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getInputtime())));
        helper.setText(R.id.tv_title, "充值 " + item.getNumbers() + " 条");
        helper.setText(R.id.tv_state, "¥" + item.getMoney() + (TextUtils.isEmpty(item.getPay_type()) ? "" : " " + item.getPay_type()));
    }
}
