/*
 * Binds one order per row of tab_meituan_order_managers_item, with mType, fixed at construction,
 * choosing which tab's rules apply. Tab "3" labels rows from the string state field and shows the
 * reminder row, while every other tab labels rows from the numeric status through getStateName.
 * Each bind first clears the reminder row, the tv_ctime text and the seven action buttons. It then
 * turns back on only what the tab and the item's state and status allow, so a recycled row never
 * keeps a previous order's buttons. Clicks on the buttons go to the host through the adapter's
 * child-click listener.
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

public class TabMeituanOrderManageAdapter extends BaseQuickAdapter<MeituanOrderListEntity, BaseViewHolder> {

    /**
     * Tab selector compared with equals throughout convert, so the value passed to the constructor
     * must be non-null; values other than "1" to "5" get labels and times but no action buttons.
     */
    private String mType = "1";

    public TabMeituanOrderManageAdapter(List<MeituanOrderListEntity> list, String mType) {

        super(R.layout.tab_meituan_order_managers_item, list);
        this.mType = mType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeituanOrderListEntity item) {

        RelativeLayout ll_cuidan = helper.getView(R.id.ll_cuidan);
        TextView tv_ctime = helper.getView(R.id.tv_ctime);
        TextView tv_time = helper.getView(R.id.tv_time);

        // Registered on every row regardless of visibility; a button hidden further down stays
        // GONE and so cannot be clicked.
        helper.addOnClickListener(R.id.tv_receive_order); //接单
        helper.addOnClickListener(R.id.tv_cancel_order); // 取消
        helper.addOnClickListener(R.id.tv_distribution_msg); //配送信息
        helper.addOnClickListener(R.id.tv_print_order); //打印订单
        helper.addOnClickListener(R.id.tv_reminder_reply);// 催单回复
        helper.addOnClickListener(R.id.tv_refund_dispose); //退单处理
        helper.addOnClickListener(R.id.tv_refund_detail); //退单详情
        helper.addOnClickListener(R.id.tv_detail); //订单详情

        helper.setText(R.id.tv_order_id, "" + item.getOrder_id());
        helper.setText(R.id.tv_name, "" + item.getRecipient_name());
        helper.setText(R.id.tv_phone, "" + item.getRecipient_phone());

        // Hidden first and shown again only for tab "3" with state "0", so a recycled row does not
        // keep the reminder row.
        ll_cuidan.setVisibility(View.GONE);
        // ctime is a numeric timestamp string; Long.parseLong throws NumberFormatException if it
        // is not digits.
        if (!StringUtils.isEmpty(item.getCtime())) {
            helper.setText(R.id.tv_time, TimeUtils.timeStamp2Date(Long.parseLong(item.getCtime())));
        } else {
            helper.setText(R.id.tv_time, "");
        }

        // Cleared before the branches so a row where no branch writes it shows nothing rather than
        // the previous item's text.
        helper.setText(R.id.tv_ctime, "");
        // Tab 3 always labels from state: "0" is pending and shows the reminder row, any other
        // value is processed and hides it.
        if (mType.equals("3")) {

            if (!StringUtils.isEmpty(item.getEstimate_arrival_time())) {
                helper.setText(R.id.tv_ctime, "预计送达：" + TimeUtils.timeStamp2Date(Long.parseLong(item.getEstimate_arrival_time())) + " 送达");
            }
            if (item.getState().equals("0")) {
                helper.setText(R.id.tv_state, "待处理");
                ll_cuidan.setVisibility(View.VISIBLE);
                // remind_time can hold several comma-separated timestamps: the last entry's time
                // is shown and the number of entries is the reminder count, e.g. "100,200,300"
                // shows the time of 300 with count 3.
                if (!StringUtils.isEmpty(item.getRemind_time()) && item.getRemind_time().contains(",")) {
                    List<String> listcuidan = Arrays.asList(item.getRemind_time().split(","));
                    helper.setText(R.id.tv_cuidan, TimeUtils.timeStamp2Date(Long.parseLong(listcuidan.get(listcuidan.size() - 1))) + "顾客第" + listcuidan.size() + "次催单");
                } else if (!StringUtils.isEmpty(item.getRemind_time())) {
                    helper.setText(R.id.tv_cuidan, TimeUtils.timeStamp2Date(Long.parseLong(item.getRemind_time())) + "顾客第1次催单");
                } else {
                    helper.setText(R.id.tv_cuidan, "");
                }
            } else {
                helper.setText(R.id.tv_state, "已处理");
                ll_cuidan.setVisibility(View.GONE);
            }
        } else if (mType.equals("4") && !StringUtils.isEmpty(item.getCtime())) {
            helper.setText(R.id.tv_ctime, TimeUtils.timeStamp2Date(Long.parseLong(item.getCtime())));
        }
        // Every tab except 3 takes its label from the numeric status; with status 4 and an
        // estimate, the arrival text replaces whatever tv_ctime held, including tab 4's creation
        // time.
        if (!mType.equals("3")) {

            //1用户提交订单 2向商家推送订单  4商家已确认  8订单已完成  9订单已取消
            helper.setText(R.id.tv_state, getStateName(item.getStatus()));
            if (item.getStatus() == 4 && !StringUtils.isEmpty(item.getEstimate_arrival_time())) {
                helper.setText(R.id.tv_ctime, "预计送达：" + TimeUtils.timeStamp2Date(Long.parseLong(item.getEstimate_arrival_time())) + " 送达");
            }
        }
        // Resets all action buttons except tv_detail before the switch reveals the allowed ones.
        setStatusBtnGone(helper);

        switch (mType) {
            case "1":
                // Tabs 1 and 2 follow the same rules. Status 9 leaves every button hidden. State
                // "0" with status 1 or 2 shows accept and cancel, and any other status shows
                // cancel only. With any other state, cancel, delivery info and print appear only
                // when status is 4, e.g. state "1" with status 8 shows none.
                if (item.getStatus() != 9) { //终止状态 都不可点击
                    //状态 1用户提交订单 2向商家推送订单  4商家已确认 8订单已完成 9订单已取消
                    //1用户提交订单  2向商家推送订单     取消  接单
                    //4商家已确认  取消  配送详情  打印订单
                    if (item.getState().equals("0")) {
                        if (item.getStatus() == 1 || item.getStatus() == 2) {
                            setStatusBtnVisiable((TextView) helper.getView(R.id.tv_receive_order));
                            setStatusBtnVisiable((TextView) helper.getView(R.id.tv_cancel_order));
                        } else {
                            setStatusBtnVisiable((TextView) helper.getView(R.id.tv_cancel_order));
                        }
                    } else {
                        if (item.getStatus() == 4) {
                            setStatusBtnVisiable((TextView) helper.getView(R.id.tv_cancel_order));
                            setStatusBtnVisiable((TextView) helper.getView(R.id.tv_distribution_msg));
                            setStatusBtnVisiable((TextView) helper.getView(R.id.tv_print_order));
                        }
                    }
                }
                break;
            case "2":
                if (item.getStatus() != 9) {
                    //状态 1用户提交订单 2向商家推送订单  4商家已确认 8订单已完成 9订单已取消
                    //1用户提交订单  2向商家推送订单     取消  接单
                    //4商家已确认  取消  配送详情  打印订单
                    if (item.getState().equals("0")) {
                        if (item.getStatus() == 1 || item.getStatus() == 2) {
                            setStatusBtnVisiable((TextView) helper.getView(R.id.tv_receive_order));
                            setStatusBtnVisiable((TextView) helper.getView(R.id.tv_cancel_order));
                        } else {
                            setStatusBtnVisiable((TextView) helper.getView(R.id.tv_cancel_order));
                        }
                    } else {
                        if (item.getStatus() == 4) {
                            setStatusBtnVisiable((TextView) helper.getView(R.id.tv_cancel_order));
                            setStatusBtnVisiable((TextView) helper.getView(R.id.tv_distribution_msg));
                            setStatusBtnVisiable((TextView) helper.getView(R.id.tv_print_order));
                        }
                    }
                }
                break;
            // Delivery info is shown for every tab-3 row; reminder reply is added only when state
            // is "0".
            case "3":
                if (item.getState().equals("0")) {
                    setStatusBtnVisiable((TextView) helper.getView(R.id.tv_reminder_reply));
                    setStatusBtnVisiable((TextView) helper.getView(R.id.tv_distribution_msg));
                } else {
                    setStatusBtnVisiable((TextView) helper.getView(R.id.tv_distribution_msg));
                }
                break;
            // Tab 4's buttons are decided after the switch by the refund block below.
            case "4":

                break;
            case "5":
                setStatusBtnVisiable((TextView) helper.getView(R.id.tv_print_order));
                break;
            default:
                break;
        }

        // Pending refunds (state "0") get the refund-handling button unless status is 9; state "1"
        // gets refund detail; any other state gets neither.
        if (mType.equals("4")) {
            if (item.getState().equals("0")) {//待处理
                if (item.getStatus() != 9) { //终止状态 都不可点击
                    setStatusBtnVisiable((TextView) helper.getView(R.id.tv_refund_dispose));
                }
            } else if (item.getState().equals("1")) { //已处理
                setStatusBtnVisiable((TextView) helper.getView(R.id.tv_refund_detail));
            }
        }

        // Both time views are set in both directions on every bind, since a recycled row may come
        // from a different tab setting.
        if (mType.equals("5")) {
            tv_ctime.setVisibility(View.GONE);
        } else {
            tv_ctime.setVisibility(View.VISIBLE);
        }
        if (mType.equals("4")) {
            tv_time.setVisibility(View.GONE);
        } else {
            tv_time.setVisibility(View.VISIBLE);
        }
    }

    private void setStatusBtnVisiable(TextView tv) {
        tv.setVisibility(View.VISIBLE);
    }

    /**
     * setGone with false sets each view to GONE; tv_detail is not in this list, so its visibility
     * stays as the layout defines it.
     */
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
     * Maps status codes 1, 2, 4, 8 and 9 to labels; any other code, e.g. 3, returns the empty
     * string.
     */
    public String getStateName(int stateName) {

        String text = "";
        switch (stateName) {
            case 1:
                text = "用户已提交订单";
                break;
            case 2:
                text = "向商家推送订单";
                break;
            case 4:
                text = "商家已确认";
                break;
            case 8:
                text = "订单已完成";
                break;
            case 9:
                text = "订单已取消";
                break;
            default:
                break;
        }
        return text;
    }
}
