/*
 * Binds each stock-take record to a row showing its order number, a line with the input time and
 * manager name, and the profit or loss. Taps on the row's main area are reported as child clicks.
 * The profit text and colour are chosen from the sign of the profit string. Without price
 * permission, the text is replaced.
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
 * description: 盘点
 */
public class NewInventoryPDAdapter extends BaseQuickAdapter<NewInventoryPDBean, BaseViewHolder> {
    public NewInventoryPDAdapter(List<NewInventoryPDBean> data) {
        super(R.layout.new_inventory_pd_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInventoryPDBean item) {
        helper.addOnClickListener(R.id.main);
        TextView tv_ordernum = helper.getView(R.id.tv_ordernum);
        TextView tv_profit = helper.getView(R.id.tv_profit);
        TextView tv_manager_name = helper.getView(R.id.tv_manager_name);


        tv_ordernum.setText("盘点单号：" + item.getOrdernum());

        // inputtime must be a numeric string, or Long.valueOf throws.
        tv_manager_name.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())) + " | " + item.getManager_name());

        // With an empty profit, the text is cleared and the colour goes back to dark grey.
        if (!TextUtils.isEmpty(item.getProfit())) {
            // The sign is read from the text. A leading "-" is a loss, shown as formatted in dark
            // grey. Any other value, "0" included, gets a "+" prefix and red; for example "12.5"
            // shows as "+" followed by the formatted 12.5.
            if (item.getProfit().startsWith("-")) {
                //盈亏
                tv_profit.setText(AppUtils.setPriceTextNormal(item.getProfit()));
                tv_profit.setTextColor(Color.parseColor("#272727"));
            } else {
                tv_profit.setText("+" + AppUtils.setPriceTextNormal(item.getProfit()));
                tv_profit.setTextColor(Color.parseColor("#ff3a30"));
            }
        } else {
            tv_profit.setText("");
            tv_profit.setTextColor(Color.parseColor("#272727"));
        }

        // Only the text is replaced here; the colour chosen above stays.
        if (!NewPermission.checkAvgPrice(mContext)) {
            tv_profit.setText(AppUtils.getAvgPricexx());
        }

    }
}
