/*
 * Binds Eleme orders to rows whose status text, time and action buttons depend on the adapter-wide
 * tab type mType as well as on the order. convert first hides every action button and the refund
 * label, then each mType case shows only what it needs. In case "1" the row offers accept and
 * cancel. Case "2" shows the latest send time with a reminder-reply button, and case "3" picks
 * buttons from the order status and its refund list. Case "4" shows only status and creation time.
 * The lookup methods turn numeric codes into labels and return an empty string for unknown codes.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.mvp.model.entity.ElemeReufndListBean;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class TabElmOrderManageAdapter extends BaseQuickAdapter<ElemeOrderManageBean, BaseViewHolder> {

    /**
     * Selects the switch case in convert for every row. The constructor replaces this default.
     */
    private String mType = "1";

    public TabElmOrderManageAdapter(List<ElemeOrderManageBean> data, String mType) {
        super(R.layout.tab_elm_order_managers_item, data);
        this.mType = mType;
    }

    /**
     * Only changes later binds, and nothing here triggers a rebind, so rows already drawn keep
     * their old buttons until they are bound again.
     */
    public void setmType(String mType) {
        this.mType = mType;
    }

    @Override
    protected void convert(BaseViewHolder holder, ElemeOrderManageBean item) {
        // All eight buttons are registered on every bind. Only the ones made visible below can
        // actually be tapped.
        holder.addOnClickListener(R.id.tv_detail);
        holder.addOnClickListener(R.id.tv_receive_order);
        holder.addOnClickListener(R.id.tv_send_out);
        holder.addOnClickListener(R.id.tv_logistics);
        holder.addOnClickListener(R.id.tv_refund_dispose);
        holder.addOnClickListener(R.id.tv_refund_detail);
        holder.addOnClickListener(R.id.tv_reminder_reply);
        holder.addOnClickListener(R.id.tv_cancel_order);

        holder.setText(R.id.tv_order_id, item.getOrder_id() + "");
        holder.setText(R.id.tv_name, item.getDetail().getUser().getName());
        holder.setText(R.id.tv_account, item.getDetail().getUser().getPhone());
        // Must run before the switch. Rows are reused, and each case only turns buttons on, so
        // buttons from the row's previous order would otherwise stay visible.
        setStatusBtnGone(holder);
        switch (mType) {
            case "1":
                holder.setText(R.id.tv_state, "待接单");
                setStatusBtnVisiable(holder.getView(R.id.tv_receive_order));
                setStatusBtnVisiable(holder.getView(R.id.tv_cancel_order));
                holder.setText(R.id.tv_state, getStateName(item.getDetail().getOrder().getStatus()));
                // create_time is parsed as a long, so an empty or non-numeric value throws
                // NumberFormatException. It is then formatted by TimeUtils with FORMAT_MIDDLE.
                holder.setText(R.id.tv_ctime, TimeUtils.timeStampToDate(Long.parseLong(item.getCreate_time()), TimeUtils.FORMAT_MIDDLE));
                break;
            case "2":

                holder.setText(R.id.tv_state, getStateName(item.getDetail().getOrder().getStatus()));
                // This case shows the order's latest send time in the time slot instead of the
                // creation time.
                holder.setText(R.id.tv_ctime, TimeUtils.timeStampToDate(item.getDetail().getOrder().getLatest_send_time(), TimeUtils.FORMAT_MIDDLE));
                setStatusBtnVisiable(holder.getView(R.id.tv_reminder_reply));
                break;

            case "3":
                holder.setText(R.id.tv_ctime, TimeUtils.timeStampToDate(Long.parseLong(item.getCreate_time()), TimeUtils.FORMAT_MIDDLE));
                List<ElemeReufndListBean> elemeReufndListBeans = item.getReufnd_list();
                // The refund label starts visible only when the stored "sType" preference equals
                // "4". With no stored value, the default "" keeps it hidden.
                if ("4".equals(SPUtils.getInstance().getString("sType", ""))) {
                    holder.setGone(R.id.tv_refund_state, true);
                } else
                    holder.setGone(R.id.tv_refund_state, false);
                // With a null or empty refund list, buttons follow the order status. Status 1 gets
                // accept and cancel, 5 gets send and cancel, and 8 gets logistics and cancel. Any
                // other status leaves every button hidden.
                if (elemeReufndListBeans == null || elemeReufndListBeans.size() <= 0) {//无退款
                    if (item.getStatus().equals("1")) {
                        setStatusBtnVisiable(holder.getView(R.id.tv_receive_order));
                        setStatusBtnVisiable(holder.getView(R.id.tv_cancel_order));
                    } else if (item.getStatus().equals("5")) {
                        setStatusBtnVisiable(holder.getView(R.id.tv_send_out));
                        setStatusBtnVisiable(holder.getView(R.id.tv_cancel_order));
                    } else if (item.getStatus().equals("8")) {
                        setStatusBtnVisiable(holder.getView(R.id.tv_logistics));
                        setStatusBtnVisiable(holder.getView(R.id.tv_cancel_order));
                    }
                } else {//有退款
                    // 显示退款
                    ElemeReufndListBean bean = elemeReufndListBeans.get(0);
                    // Only the first refund entry is used. Its type name is preferred, and its
                    // status name is the fallback. Example: type "20" shows 客服介入. An unknown type
                    // such as "99" yields "", so a status of 20 shows 部分退款成功 instead.
                    holder.setText(R.id.tv_refund_state, StringUtils.isEmpty(getRefundTypeName(bean.getType())) ? getRefundStateName(bean.getStatus()) : getRefundTypeName(bean.getType()));
                    // When a refund exists, the time slot shows the refund's input time instead of
                    // the order creation time.
                    holder.setText(R.id.tv_ctime, TimeUtils.timeStampToDate(Long.parseLong(bean.getInputtime()), TimeUtils.FORMAT_MIDDLE));
                    // A refund with type "10" or status 10 offers the dispose button. Any other
                    // refund offers the detail button instead.
                    if ("10".equals(bean.getType()) || bean.getStatus() == 10) {
                        holder.setGone(R.id.tv_refund_dispose, true);
                        holder.setGone(R.id.tv_refund_detail, false);
                    } else {
                        holder.setGone(R.id.tv_refund_dispose, false);
                        holder.setGone(R.id.tv_refund_detail, true);
                    }

                }
                // The status string is parsed with Integer.valueOf, which throws on text that is
                // not a number.
                holder.setText(R.id.tv_state, getStateName(Integer.valueOf(item.getStatus())));
                break;
            case "4":
                holder.setText(R.id.tv_state, getStateName(Integer.valueOf(item.getStatus())));
                holder.setText(R.id.tv_ctime, TimeUtils.timeStampToDate(Long.parseLong(item.getCreate_time()), TimeUtils.FORMAT_MIDDLE));
                break;
        }

    }

    //退款申请类型：10 发起申请 20 客服介入 30 客服拒绝 40 客服同意 50 商户拒绝 60 商户同意 70 申请失效
    private String getRefundTypeName(String type) {
        // Returns "" for any code not listed. convert reads that empty result as the signal to
        // fall back to the refund status name.
        switch (type) {
            case "10":
                return "发起申请";
            case "20":
                return "客服介入";
            case "30":
                return "客服拒绝";
            case "40":
                return "客服同意";
            case "50":
                return "商户拒绝";
            case "60":
                return "商户同意";
            case "70":
                return "申请失效";
        }
        return "";
    }

    private void setStatusBtnVisiable(TextView view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Hides seven action buttons and the refund state label. Each convert call starts from this
     * state.
     */
    private void setStatusBtnGone(BaseViewHolder holder) {
        holder.setGone(R.id.tv_receive_order, false);
        holder.setGone(R.id.tv_send_out, false);
        holder.setGone(R.id.tv_logistics, false);
        holder.setGone(R.id.tv_cancel_order, false);
        holder.setGone(R.id.tv_reminder_reply, false);
        holder.setGone(R.id.tv_refund_dispose, false);
        holder.setGone(R.id.tv_refund_detail, false);
        holder.setGone(R.id.tv_refund_state, false);
    }

    //退款状态代码：10 商家/用户发起部分退款申请 20 部分退款成功 30 用户申请仲裁，客服介入 40 部分退款失败 50 商家拒绝用户发起的部分退款申请
    private String getRefundStateName(int status) {
        // Codes outside the listed five return an empty string, which leaves the refund label
        // blank.
        switch (status) {
            case 10:
                return "商家/用户发起部分退款申请";
            case 20:
                return "部分退款成功";
            case 30:
                return "用户申请仲裁，客服介入";
            case 40:
                return "部分退款失败";
            case 50:
                return "商家拒绝用户发起的部分退款申请";
        }
        return "";
    }

    //订单状态：1 待确认 5 已确认 7 骑士已接单 8 骑士已取餐 9 已完成 10 已取消 15 订单退款
    public String getStateName(int status) {
        // Used by several cases with codes from either the nested order detail or the top-level
        // status. Unknown codes such as 2 return "", leaving the state text empty.
        switch (status) {
            case 1:
                return "待确认";
            case 5:
                return "已确认";
            case 15:
                return "订单退款";
            case 7:
                return "骑士已接单";
            case 8:
                return "骑士已取餐";
            case 9:
                return "已完成";
            case 10:
                return "已取消";
        }
        return "";
    }
}
