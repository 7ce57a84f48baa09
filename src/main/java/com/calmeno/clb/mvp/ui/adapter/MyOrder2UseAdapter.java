package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MyOrder;

import java.util.List;

/**
 * One mall purchase order a row. status "0" unpaid (cancel, a group buy's 取消集采 / pay), "1" waiting to ship (call the
 * agent), "2" shipped (call the agent / confirm receipt), "3" received (stock it in), else done.
 * The two buttons act by their label, so the label is what the list screen branches on.
 */
public class MyOrder2UseAdapter extends BaseQuickAdapter<MyOrder, BaseViewHolder> {

    public MyOrder2UseAdapter(List<MyOrder> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrder item) {
        String status = item.getStatus() == null ? "" : item.getStatus();
        String state;
        String cancel = "";
        String pay = "";
        switch (status) {
            case "0":
                state = "待付款";
                cancel = item.getPintuanid() == null || item.getPintuanid().isEmpty() ? "取消订单" : "取消集采";
                pay = "付款";
                break;
            case "1":
                state = "待发货";
                pay = "联系客服";
                break;
            case "2":
                state = "待收货";
                cancel = "联系客服";
                pay = "确认收货";
                break;
            case "3":
                state = "已收货";
                pay = "一键入库";
                break;
            default:
                state = "已完成";
                break;
        }
        helper.setText(R.id.tv_ordersn, "订单号：" + (item.getOrdersn() == null ? item.getId() : item.getOrdersn()))
                .setText(R.id.tv_status, state)
                .setText(R.id.tv_agent_name, item.getAgent_name())
                .setText(R.id.tv_price, "￥" + item.getPrices())
                .setText(R.id.tv_cancel, cancel)
                .setText(R.id.tv_fukuan, pay)
                .setGone(R.id.tv_cancel, !cancel.isEmpty())
                .setGone(R.id.tv_fukuan, !pay.isEmpty())
                .addOnClickListener(R.id.tv_cancel, R.id.tv_fukuan);
    }
}
