package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DeclineCarRecord;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * One row per card deduction: member, card, item with count and amount, and the time.
 */
public class DeclineCarRecordAdapter extends BaseQuickAdapter<DeclineCarRecord.ListsBean, BaseViewHolder> {

    public DeclineCarRecordAdapter(List<DeclineCarRecord.ListsBean> data) {
        super(R.layout.declinecarrecord_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeclineCarRecord.ListsBean item) {
        helper.setText(R.id.tv_name, item.getTruename() + "  " + item.getPhone());
        helper.setText(R.id.tv_card, item.getCard_name());
        helper.setText(R.id.tv_pro, item.getName() + " x" + item.getNumbers() + "  ￥" + item.getAmount());
        // inputtime is a Unix time in seconds; an empty one shows no time.
        helper.setText(R.id.tv_time, TextUtils.isEmpty(item.getInputtime()) ? "" : TimeUtils.getTimeStrDate3(Long.parseLong(item.getInputtime())));
    }
}
