package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MyOrder2Contract;
import com.calmeno.clb.mvp.model.MyOrder2Model;
import com.calmeno.clb.mvp.model.entity.MyOrder;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.presenter.MyOrder2Presenter;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 我的订单: the shop's mall purchase orders, newest first, a page at a time. An unpaid order can
 * be paid (repay, then the payment screen) or cancelled, a shipped one received; the agent can be
 * called about the others.
 * ================================================
 */
public class MyOrder2Activity extends BaseActivity<MyOrder2Presenter> implements MyOrder2Contract.View {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private OrderAdapter mAdapter;
    /** Page of the last request, from 1, and the page size. */
    private int indexs = 1;
    private final int pageNumber = 10;
    private Dialog dialog;

    /**
     * No Dagger component: the presenter is built from the app component's pieces.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mPresenter = new MyOrder2Presenter(new MyOrder2Model(appComponent.repositoryManager(), appComponent.gson(), appComponent.application()),
                this, appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(), appComponent.appManager());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_order2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("我的订单");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        mRecyclerView = findViewById(R.id.recyclerview_remai);
        mAdapter = new OrderAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        mAdapter.setEmptyView(emptyView);
        mSwipeRefreshLayout.setOnRefreshListener(() -> getData(1));
        mAdapter.setOnLoadMoreListener(() -> getData(indexs + 1), mRecyclerView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onAction(mAdapter.getItem(position), ((TextView) view).getText().toString()));
        getData(1);
    }

    private void getData(int page) {
        indexs = page;
        mSwipeRefreshLayout.setRefreshing(page == 1);
        mPresenter.getOrderList("", UserManage.getInstance().getUser().token, page, pageNumber);
    }

    /** The buttons act by their label, which the adapter sets from the order's status. */
    private void onAction(MyOrder info, String label) {
        switch (label) {
            case "付款":
                if (TextUtils.isEmpty(info.getPrices()) || Float.parseFloat(info.getPrices()) <= 0) {
                    Toast.makeText(this, "实付金额必须大于零！", Toast.LENGTH_SHORT).show();
                } else if (!TextUtils.isEmpty(info.getId()) && !TextUtils.isEmpty(info.getAgentid())) {
                    mPresenter.commitOrder(UserManage.getInstance().getUser().token, Integer.parseInt(info.getId()), Integer.parseInt(info.getAgentid()));
                }
                break;
            case "取消订单":
                dialog = DialogUtil.showNewCommonConfirm(this, "温馨提示", "是否取消订单？", v -> {
                    dialog.dismiss();
                    mPresenter.finishedOrder(UserManage.getInstance().getUser().token, info.getId());
                }, "确定", "取消");
                break;
            case "确认收货":
                dialog = DialogUtil.showNewCommonConfirm(this, "温馨提示", "是否确认收货？", v -> {
                    dialog.dismiss();
                    mPresenter.confirmReceipt(info.getId());
                }, "确定", "取消");
                break;
            case "联系客服":
                if (!TextUtils.isEmpty(info.getAgent_phone())) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.getAgent_phone())));
                }
                break;
        }
    }

    @Override
    public void getOrderListResult(ArrayList<MyOrder> orderList, String msg) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (indexs == 1) {
            mAdapter.setNewData(orderList);
        } else {
            mAdapter.addData(orderList);
        }
        if (orderList.size() < pageNumber) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /** An order amount came back: pay it on the payment screen, which opens this list again. */
    @Override
    public void commitOrderResult(OrderResult orderResult) {
        if (orderResult != null && !TextUtils.isEmpty(orderResult.getOrder_amount())) {
            Intent intent = new Intent(this, PaySelectActivity.class);
            intent.putExtra("order", orderResult);
            intent.putExtra("type", "1");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showConfirmReceipt(Boolean result) {
        if (result) {
            UiUtils.alertShowCommon(this, "完成收货");
            getData(1);
        }
    }

    @Override
    public void showPintuanOrderCancel(String str) {
        getData(1);
    }

    @Override
    public void finishedOrderResult(Boolean result) {
        if (result) {
            getData(1);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * One order a row. status "0" unpaid (cancel / pay), "1" waiting to ship (call the agent),
     * "2" shipped (call the agent / confirm receipt), else done.
     */
    static class OrderAdapter extends BaseQuickAdapter<MyOrder, BaseViewHolder> {
        OrderAdapter(List<MyOrder> data) {
            super(R.layout.myorder3_item, data);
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
                    cancel = "取消订单";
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
}
