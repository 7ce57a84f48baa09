/*
 * Binds one stock-out record row: product name, type, count, price, entry time, operator and
 * linked order number. Counts follow the float-or-raw-or-无 rule, and the price is masked with
 * AppUtils.getAvgPricexx after formatting when NewPermission.checkAvgPrice fails. Taps on the
 * detail view reach the host through the item-child click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.model.entity.NewOutStorageData;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewTabOutStorageRecordAdapter extends BaseQuickAdapter<NewOutStorageData, BaseViewHolder> {
    public NewTabOutStorageRecordAdapter(List<NewOutStorageData> datas) {
        super(R.layout.newtab_outstorage_record_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOutStorageData item) {
        helper.addOnClickListener(R.id.tv_detail);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_type_name = helper.getView(R.id.tv_type_name);
        TextView tv_numbers = helper.getView(R.id.tv_numbers);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_user_name = helper.getView(R.id.tv_user_name);
        TextView tv_inputtime = helper.getView(R.id.tv_inputtime);
        TextView tv_link_order_num = helper.getView(R.id.tv_link_order_num);
        tv_name.setText(item.getName());
        tv_type_name.setText(item.getType_name());
        // Float-like counts go through Float.valueOf and AppUtils.formatDouble; other non-empty
        // text stays as sent, and null or empty shows 无.
        if (!TextUtils.isEmpty(item.getNumbers())) {
            if (AppUtils.isFloat(item.getNumbers())) {
                tv_numbers.setText(AppUtils.formatDouble(Float.valueOf(item.getNumbers())));
            } else {
                tv_numbers.setText(item.getNumbers());
            }
        } else {
            tv_numbers.setText("无");
        }
        // The price is set before the permission check below so that the check can overwrite it.
        tv_price.setText(AppUtils.setPriceTextNormal(item.getPrice()));
        // the shift list's blank rows, shown until the first page comes, have no time
        tv_inputtime.setText(TextUtils.isEmpty(item.getInputtime()) ? "" : TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())));
        tv_user_name.setText(item.getUser_name());
        tv_link_order_num.setText(item.getLink_order_num());
        // Applies to every row whatever the item holds, replacing the formatted price set earlier.
        if (!NewPermission.checkAvgPrice(mContext)) {
            tv_price.setText(AppUtils.getAvgPricexx());
        }
    }
}
