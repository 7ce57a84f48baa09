/*
 * Binds order-history rows: customer name from the order detail's user, order id, creation time
 * and a state label. Each row registers click listeners for seven action buttons, then hides all
 * of them and the ll_buttom_button bar, so no action is visible on these rows.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class ElemeOrderHistoryAdapter extends BaseQuickAdapter<ElemeOrderManageBean, BaseViewHolder> {

    public ElemeOrderHistoryAdapter(List<ElemeOrderManageBean> data) {
        super(R.layout.eleme_order_managers_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElemeOrderManageBean item) {
        helper.addOnClickListener(R.id.tv_receive_order);
        helper.addOnClickListener(R.id.tv_cancel_order);
        helper.addOnClickListener(R.id.tv_distribution_msg);
        helper.addOnClickListener(R.id.tv_print_order);
        helper.addOnClickListener(R.id.tv_reminder_reply);
        helper.addOnClickListener(R.id.tv_refund_dispose);
        helper.addOnClickListener(R.id.tv_refund_detail);


        helper.setText(R.id.tv_name, item.getDetail().getUser().getName());
        helper.setText(R.id.tv_order_number, item.getOrder_id());
        // create_time is a numeric timestamp string formatted by TimeUtils.timeStampToDate with
        // FORMAT_MIDDLE. An empty value leaves only the label, and a non-numeric value makes
        // Long.parseLong throw.
        helper.setText(R.id.tv_time, "下单时间：" + (StringUtils.isEmpty(item.getCreate_time()) ? "" : TimeUtils.timeStampToDate(Long.parseLong(item.getCreate_time()), TimeUtils.FORMAT_MIDDLE)));
        // status must parse as an int, or Integer.valueOf throws NumberFormatException; codes
        // without a case in getStateName show a blank label.
        helper.setText(R.id.tv_state, getStateName(Integer.valueOf(item.getStatus())));

        // Every button and the bottom bar are hidden on each bind, so a recycled row never shows a
        // button left visible.
        setStatusBtnGone(helper);
        helper.setGone(R.id.ll_buttom_button, false);

    }

    private void setStatusBtnGone(BaseViewHolder helper) {
        helper.setGone(R.id.tv_receive_order, false);
        helper.setGone(R.id.tv_cancel_order, false);
        helper.setGone(R.id.tv_distribution_msg, false);
        helper.setGone(R.id.tv_print_order, false);
        helper.setGone(R.id.tv_reminder_reply, false);
        helper.setGone(R.id.tv_refund_dispose, false);
        helper.setGone(R.id.tv_refund_detail, false);
    }



    /**
     * Maps order state codes 1, 5, 7, 8, 9, 10 and 15 to labels; any other code returns an empty
     * string.
     */
    public String getStateName(int state){
        String stateStr = "";
        switch (state){
            case 1:
                stateStr = "待确认";
                break;
            case 5:
                stateStr = "已确认";
                break;
            case 7:
                stateStr = "骑士已接单";
                break;
            case 8:
                stateStr = "骑士已取餐";
                break;
            case 9:
                stateStr = "已完成";
                break;
            case 10:
                stateStr = "已取消";
                break;
            case 15:
                stateStr = "订单退款";
                break;
        }

        return stateStr;
    }
}
