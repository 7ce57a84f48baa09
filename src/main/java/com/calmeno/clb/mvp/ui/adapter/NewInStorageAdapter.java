/*
 * Binds each stock-in record to one list row: type name, a line with the input time and user name,
 * the total price and the linked order number. Taps on the row's main area are reported as child
 * clicks. When the price permission check fails, the total is replaced.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.model.entity.NewInStorageData;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewInStorageAdapter extends BaseQuickAdapter<NewInStorageData, BaseViewHolder> {
    public NewInStorageAdapter(List<NewInStorageData> data) {
        super(R.layout.new_in_storage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  NewInStorageData item) {
        helper.addOnClickListener(R.id.main);
        TextView tv_type_name=helper.getView(R.id.tv_type_name);
        TextView tv_user_name=helper.getView(R.id.tv_user_name);
        TextView tv_total_price=helper.getView(R.id.tv_total_price);
        TextView tv_link_order_num=helper.getView(R.id.tv_link_order_num);

        tv_type_name.setText(item.getType_name());
        // inputtime must be a numeric string; Long.valueOf throws on null or non-numeric text.
        tv_user_name.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime()))+" | "+item.getUser_name());
        AppUtils.setPriceTextNoColorNo(mContext,item.getTotal(),tv_total_price);
        // This runs after the total is formatted, so without permission the total shows the
        // AppUtils.getAvgPricexx() text instead.
        if (!NewPermission.checkAvgPrice(mContext)) {
            tv_total_price.setText(AppUtils.getAvgPricexx());
        }

        tv_link_order_num.setText("关联单号："+item.getLink_order_num());
    }
}
