/*
 * Binds one stock-in record row: order number, type name, total, operator, entry time and linked
 * order number. The total is formatted with AppUtils.setPriceTextNormal, then swapped for
 * AppUtils.getAvgPricexx when NewPermission.checkAvgPrice refuses, so the order of those two steps
 * matters. Taps on the detail view reach the item-child click listener.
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

/**
 * 入库记录列表
 */
public class NewTabInStorageRecordAdapter extends BaseQuickAdapter<NewInStorageData, BaseViewHolder> {
    public NewTabInStorageRecordAdapter(List<NewInStorageData> datas) {
        super(R.layout.newtab_instorage_record_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInStorageData item) {
        helper.addOnClickListener(R.id.tv_detail);
        TextView tv_order_num = helper.getView(R.id.tv_order_num);
        TextView tv_type_name = helper.getView(R.id.tv_type_name);
        TextView tv_total = helper.getView(R.id.tv_total);
        TextView tv_user_name = helper.getView(R.id.tv_user_name);
        TextView tv_inputtime = helper.getView(R.id.tv_inputtime);
        TextView tv_link_order_num = helper.getView(R.id.tv_link_order_num);
        tv_order_num.setText(item.getOrder_num());
        tv_type_name.setText(item.getType_name());
        tv_total.setText(AppUtils.setPriceTextNormal(item.getTotal()));
        // The entry time must parse as a long; a null or non-numeric inputtime makes Long.valueOf
        // throw during binding.
        tv_inputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())));
        tv_user_name.setText(item.getUser_name());
        tv_link_order_num.setText(item.getLink_order_num());
        // Masks the whole record total, using the same cost-visibility check as the product lists.
        if (!NewPermission.checkAvgPrice(mContext)) {
            tv_total.setText(AppUtils.getAvgPricexx());
        }
    }
}
