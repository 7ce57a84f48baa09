/*
 * Shows deposit records as rows of account, amount and formatted time.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MyAccountDepositRecord;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class MyAccountDepositRecordAdapter extends BaseQuickAdapter<MyAccountDepositRecord, BaseViewHolder> {

    public MyAccountDepositRecordAdapter(List<MyAccountDepositRecord> data) {
        super(R.layout.depositrecord_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAccountDepositRecord item) {
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvtype = helper.getView(R.id.tv_type);

        // The account is prefixed with "支付宝 " (Alipay).
        tvtype.setText("支付宝 "+item.getAccount());
        // The amount is shown as-is followed by 元, so "50.00" becomes "50.00元".
        tvPrice.setText(item.getAmount()+"元");
        // inputtime must be a numeric string, or Long.parseLong throws NumberFormatException.
        // TimeUtils.getTimeStrDate3 formats the parsed value.
        tvTime.setText(TimeUtils.getTimeStrDate3( Long.parseLong(item.getInputtime())));



    }
}
