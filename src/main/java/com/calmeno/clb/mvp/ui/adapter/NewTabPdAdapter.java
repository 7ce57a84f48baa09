/*
 * Binds one stock-take record row with order number, entry time, manager, and a signed, coloured
 * profit figure. The sign is read from the first character of the raw string. The figure is masked
 * last through AppUtils.getAvgPricexx when NewPermission.checkAvgPrice fails. Taps on the detail
 * view go to the item-child click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.model.entity.NewInventoryPDBean;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * 盘点记录列表
 */
public class NewTabPdAdapter extends BaseQuickAdapter<NewInventoryPDBean, BaseViewHolder> {
    public NewTabPdAdapter(List<NewInventoryPDBean> datas) {
        super(R.layout.newtab_pd_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInventoryPDBean item) {
        helper.addOnClickListener(R.id.tv_detail);
        TextView tv_ordernum = helper.getView(R.id.tv_ordernum);
        TextView tv_manager_name = helper.getView(R.id.tv_manager_name);
        TextView tv_inputtime = helper.getView(R.id.tv_inputtime);
        TextView tv_profit = helper.getView(R.id.tv_profit);
        tv_ordernum.setText(item.getOrdernum());
        // inputtime must parse as a long, or Long.valueOf throws while binding.
        tv_inputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())));
        tv_manager_name.setText(item.getManager_name());
        if (!TextUtils.isEmpty(item.getProfit())) {
            // Negative values keep their own minus and show in #272727. Anything else, zero
            // included, gets a + prefix and #ff3a30, so "-5" takes the first branch while "0" and
            // "5" take the second.
            if (item.getProfit().startsWith("-")) {
                tv_profit.setText(AppUtils.setPriceTextNormal(item.getProfit()));
                tv_profit.setTextColor(Color.parseColor("#272727"));
            } else {
                tv_profit.setText("+" + AppUtils.setPriceTextNormal(item.getProfit()));
                tv_profit.setTextColor(Color.parseColor("#ff3a30"));
            }
        }
        // The mask only changes the text, so the colour chosen above still applies to the masked
        // value.
        if (!NewPermission.checkAvgPrice(mContext)) {
            tv_profit.setText(AppUtils.getAvgPricexx());
        }
    }
}
