/*
 * Binds SMS records, choosing the layout's meaning per item: a record with a phone number is a
 * sent message, and any other record is a recharge. Both kinds share the time line, and the title
 * and state views change meaning between them.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.RechargeRecord;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * 短信记录: 充值 (时间, 条数, 金额, 付款方式) 或发送 (发给谁, 内容, 时间, 是否送达).
 */
public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeRecord, BaseViewHolder> {

    public RechargeRecordAdapter(List<RechargeRecord> data) {
        super(R.layout.item_sms_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRecord item) {
        // Blank when there is no input time; otherwise it is parsed as a long, which throws on
        // non-numeric text.
        helper.setText(R.id.tv_time, TextUtils.isEmpty(item.getInputtime()) ? "" : TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getInputtime())));
        if (!TextUtils.isEmpty(item.getPhone())) {
            // a send record: to whom, what, delivered or not
            helper.setText(R.id.tv_title, item.getPhone() + "  " + (item.getContent() == null ? "" : item.getContent()));
            helper.setText(R.id.tv_state, "1".equals(item.getStatus()) ? "成功送达" : "发送中");
            // The return keeps the recharge texts below from overwriting a send record's title and
            // state.
            return;
        }
        helper.setText(R.id.tv_title, "充值 " + item.getNumbers() + " 条");
        // The pay type is appended only when present, e.g. money "50" with no pay type reads
        // "¥50".
        helper.setText(R.id.tv_state, "¥" + item.getMoney() + (TextUtils.isEmpty(item.getPay_type()) ? "" : " " + item.getPay_type()));
    }
}
