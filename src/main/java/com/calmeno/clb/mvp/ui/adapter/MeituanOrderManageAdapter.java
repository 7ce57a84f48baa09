/*
 * Binds order rows for an order management list whose tab is fixed at construction by the status
 * string mType. Each bind fills in the recipient, phone and a time line, then picks the state
 * label: the state flag decides it on tab "3", and the numeric status decides it elsewhere. It
 * then hides every action button and re-shows only those that the tab, status and state allow.
 * Tabs map to button rules through an intermediate statusId. Tab "4" has no statusId rule and
 * instead shows refund buttons afterwards.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.Arrays;
import java.util.List;

public class MeituanOrderManageAdapter extends BaseQuickAdapter<MeituanOrderListEntity, BaseViewHolder> {

    /**
     * Compared against "1" to "5" in convert. The constructor replaces this default with the given
     * status.
     */
    private String mType = "1";

    public MeituanOrderManageAdapter(List<MeituanOrderListEntity> data, String status) {
        super(R.layout.meituan_order_managers_item, data);
        this.mType = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MeituanOrderListEntity item) {
        // The reminder block is hidden at the start of every bind and shown only for tab "3" rows
        // with state "0". Row views are recycled, so without this reset a reminder could stay
        // visible on another row.
        RelativeLayout llCuidan = helper.getView(R.id.ll_cuidan);
        helper.addOnClickListener(R.id.tv_receive_order, R.id.tv_cancel_order, R.id.tv_distribution_msg, R.id.tv_print_order,
                R.id.tv_reminder_reply, R.id.tv_refund_dispose, R.id.tv_refund_detail);
        helper.setText(R.id.tv_name, "" + item.getRecipient_name());
        helper.setText(R.id.tv_phone, "" + item.getRecipient_phone());
        llCuidan.setVisibility(View.GONE);
        // ctime is a numeric timestamp string formatted by timeStamp2Date. Later branches may
        // overwrite this order time.
        if (!StringUtils.isEmpty(item.getCtime())) {
            helper.setText(R.id.tv_time, "下单时间：" + TimeUtils.timeStamp2Date(Long.parseLong(item.getCtime())));
        }


        if (mType.equals("3")) {
            // On tab "3" the estimated arrival time, when there is one, replaces the order time.
            if (!StringUtils.isEmpty(item.getEstimate_arrival_time())) {
                helper.setText(R.id.tv_time, "预计送达：" + TimeUtils.timeStamp2Date(Long.parseLong(item.getEstimate_arrival_time())) + " 送达");
            }
            // State "0" counts as pending (待处理), and only then is the reminder block shown.
            if (item.getState().equals("0")) {
                helper.setText(R.id.tv_state, "待处理");
                llCuidan.setVisibility(View.VISIBLE);
                // remind_time holds comma-separated timestamps. The last one is shown with the
                // count; for example, "t1,t2,t3" shows t3's time as the third reminder. A single
                // value without a comma counts as the first reminder, and an empty value clears
                // the text.
                if (!StringUtils.isEmpty(item.getRemind_time()) && item.getRemind_time().contains(",")) {
                    List<String> items = Arrays.asList(item.getRemind_time().split(","));
                    helper.setText(R.id.tv_cuidan, TimeUtils.timeStamp2Date(Long.parseLong(items.get(items.size() - 1))) + "顾客第" + items.size() + "次催单");
                } else {
                    if (!StringUtils.isEmpty(item.getRemind_time())) {
                        helper.setText(R.id.tv_cuidan, TimeUtils.timeStamp2Date(Long.parseLong(item.getRemind_time())) + "顾客第1次催单");
                    } else {
                        helper.setText(R.id.tv_cuidan, "");
                    }
                }

            } else {
                helper.setText(R.id.tv_state, "已处理");
                llCuidan.setVisibility(View.GONE);
            }
        } else if (mType.equals("4") && !StringUtils.isEmpty(item.getCtime())) {
            helper.setText(R.id.tv_time, "退款时间：" + TimeUtils.timeStamp2Date(Long.parseLong(item.getCtime())));
        }

        // Outside tab "3" the label comes from the numeric status. A confirmed order (status 4)
        // with an estimated arrival shows that arrival time in place of the order time.
        if (!mType.equals("3")) {
            helper.setText(R.id.tv_state, getStateName(item.getStatus()));
            if (item.getStatus() == 4 && !StringUtils.isEmpty(item.getEstimate_arrival_time())) {
                helper.setText(R.id.tv_time, "预计送达：" + TimeUtils.timeStamp2Date(Long.parseLong(item.getEstimate_arrival_time())) + " 送达");
            }

        }

        // All action buttons are hidden first, so the rules below only need to show buttons.
        // Without this, a recycled view would keep another row's buttons.
        setStatusBtnGone(helper);
        // Tab "4" and any unknown tab leave statusId at -1, which matches no case below.
        int statusId = -1;
        switch (mType) {
            case "1":
                statusId = 0;
                break;
            case "2":
                statusId = 1;
                break;
            case "3":
                statusId = 2;
                break;
            case "4":
                statusId = -1;
                break;
            case "5":
                statusId = 3;
                break;
        }
        switch (statusId) {
            // Tabs "1" and "2" share this rule. Cancelled orders (status 9) get no buttons.
            // Pending orders with status 1 or 2 get accept and cancel, and other pending orders
            // get only cancel. Handled orders with status 4 get cancel, delivery info and print.
            case 0:

                if (item.getStatus() != 9) {
                    if (item.getState().equals("0")) {
                        if (item.getStatus() == 1 || item.getStatus() == 2) {
                            setStatusBtnVisiable(helper.getView(R.id.tv_receive_order));
                            setStatusBtnVisiable(helper.getView(R.id.tv_cancel_order));
                        }else{
                            setStatusBtnVisiable(helper.getView(R.id.tv_cancel_order));
                        }
                    } else {
                        if (item.getStatus() == 4) {
                            setStatusBtnVisiable(helper.getView(R.id.tv_cancel_order));
                            setStatusBtnVisiable(helper.getView(R.id.tv_distribution_msg));
                            setStatusBtnVisiable(helper.getView(R.id.tv_print_order));
                        }
                    }
                }

                break;
            case 1:

                if (item.getStatus() != 9) {
                    if (item.getState().equals("0")) {
                        if (item.getStatus() == 1 || item.getStatus() == 2) {
                            setStatusBtnVisiable(helper.getView(R.id.tv_receive_order));
                            setStatusBtnVisiable(helper.getView(R.id.tv_cancel_order));
                        }else{
                            setStatusBtnVisiable(helper.getView(R.id.tv_cancel_order));
                        }
                    } else {
                        if (item.getStatus() == 4) {
                            setStatusBtnVisiable(helper.getView(R.id.tv_cancel_order));
                            setStatusBtnVisiable(helper.getView(R.id.tv_distribution_msg));
                            setStatusBtnVisiable(helper.getView(R.id.tv_print_order));
                        }
                    }
                }
                break;
            // On tab "3", pending rows get reminder reply and delivery info, and handled rows get
            // only delivery info.
            case 2:
                if (item.getState().equals("0")) {
                    setStatusBtnVisiable(helper.getView(R.id.tv_reminder_reply));
                    setStatusBtnVisiable(helper.getView(R.id.tv_distribution_msg));
                } else {
                    setStatusBtnVisiable(helper.getView(R.id.tv_distribution_msg));
                }
                break;
            // On tab "5", only the print button is shown.
            case 3:
                setStatusBtnVisiable(helper.getView(R.id.tv_print_order));
                break;
        }

        // On the refund tab, pending rows that are not cancelled can be processed, and rows with
        // state "1" show the refund detail. Any other state shows neither button.
        if (mType.equals("4")) {
            if (item.getState().equals("0")) {
                if (item.getStatus() != 9) {
                    setStatusBtnVisiable(helper.getView(R.id.tv_refund_dispose));
                }
            } else if (item.getState().equals("1")) {
                setStatusBtnVisiable(helper.getView(R.id.tv_refund_detail));
            }
        }

    }

    private void setStatusBtnVisiable(TextView view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * In this library, setGone with false sets the view to GONE, so each of the seven action
     * buttons is hidden.
     */
    private void setStatusBtnGone(BaseViewHolder helper) {

        helper.setGone(R.id.tv_receive_order, false);
        helper.setGone(R.id.tv_cancel_order, false);
        helper.setGone(R.id.tv_distribution_msg, false);
        helper.setGone(R.id.tv_print_order, false);
        helper.setGone(R.id.tv_reminder_reply, false);
        helper.setGone(R.id.tv_refund_dispose, false);
        helper.setGone(R.id.tv_refund_detail,false);
    }


    /**
     * Labels submitted (1), pushed to merchant (2), confirmed (4), completed (8) and cancelled
     * (9). Status 0 and unknown codes give an empty string.
     */
    public String getStateName(int status) {
        switch (status) {
            case 0:
                break;
            case 1:
                return "用户已提交订单";
            case 2:
                return "向商家推送订单";
            case 4:
                return "商家已确认";
            case 8:
                return "订单已完成";
            case 9:
                return "订单已取消";
        }
        return "";
    }
}
