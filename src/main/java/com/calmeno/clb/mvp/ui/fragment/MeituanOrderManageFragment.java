/*
 * Shows the Meituan orders of one tab and lets the user act on each row. initData reads the tab's
 * type from the arguments, builds the list, wires the row and button handlers, registers for
 * events and makes the first load. The tab's type and the last chosen state make up every list
 * request, and the presenter answers through getOrdersDetailDataResult. An accepted or replied
 * order reloads once getCommitOrder reports success. A screen opened for a result reloads when it
 * returns RESULT_OK. The event registration made in initData is undone in onDestroy.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMeituanOrderManageComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanOrderManageContract;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderDetailActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanShippingInformationActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderCancelActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanRefundDisposeActivity;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;
import com.calmeno.clb.mvp.presenter.MeituanOrderManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.MeituanOrderManageAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.mvp.ui.adapter.TabMeituanOrderManageAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.mvp.ui.event.MeituanOrderManagerEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One tab of MeituanOrderManageActivity: the Meituan orders of one kind ("1" 接单, "2" 预订单, "3" 催单,
 * "4" 退单, "5" 历史订单), filtered by the state the activity's MeituanOrderManagerEvent carries ("-1"
 * for all). A tap on a row opens the order's details; its buttons accept (confirm_order) or cancel the order, show its delivery, or
 * handle its refund.
 */
public class MeituanOrderManageFragment extends BaseFragment<MeituanOrderManagePresenter> implements MeituanOrderManageContract.View {
    /**
     * Stays "1" until initData reads the "type" argument; it is the tab number matched against
     * each event's position and the type sent with every list request.
     */
    private String type = "1";
    /**
     * Replaced by each matching event and kept, so later reloads use the last filter chosen, for
     * example after an accepted order or a returned cancel screen.
     */
    private String state = "-1";
    private BaseQuickAdapter<MeituanOrderListEntity, BaseViewHolder> mAdapter;

    /**
     * The type goes into the arguments rather than a field, so it survives the system recreating
     * the fragment; initData reads it back under the same "type" key.
     */
    public static MeituanOrderManageFragment newInstance(String type) {
        MeituanOrderManageFragment fragment = new MeituanOrderManageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the event of this tab (position equal to the tab number) reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderManagerEvent(MeituanOrderManagerEvent event) {
        // The event's position is turned into text to compare with type: position 4 becomes "4",
        // so only the tab made with type "4" takes the new state and reloads, and every other tab
        // ignores the event.
        if (type.equals(event.getPosition() + "")) {
            state = event.getState();
            getOrderList();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMeituanOrderManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_meituan_order_manage, container, false);
    }

    /**
     * type must be read before the adapter is built, because both adapters are given it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString("type", "1");
        }
        // getView() is the view returned by initView.
        RecyclerView mRecyclerView = getView().findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // the pad's retail tab shows the pad's rows (same buttons)
        mAdapter = AppUtils.isPad(getContext()) ? new TabMeituanOrderManageAdapter(new ArrayList<>(), type)
                : new MeituanOrderManageAdapter(new ArrayList<>(), type);
        // The tapped position indexes the adapter's own data, so it always matches the row shown.
        mAdapter.setOnItemClickListener((adapter, view, position) -> launchActivity(new Intent(getContext(), MeituanOrderDetailActivity.class)
                .putExtra("Order_ID", mAdapter.getData().get(position).getOrder_id())));
        mRecyclerView.setAdapter(mAdapter);
        // Each button id leads to one action; any other child view that reports a click falls to
        // the default branch and opens the details, as a row tap does.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MeituanOrderListEntity order = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_receive_order:
                    // The order is accepted with status "4" and state "1"; the presenter reports
                    // through getCommitOrder, which reloads the list only on success.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("act", "confirm_order");
                    params.put("token", UserManage.getInstance().getUser().token);
                    params.put("order_id", order.getOrder_id());
                    params.put("status", "4");
                    params.put("state", "1");
                    if (mPresenter != null) {
                        mPresenter.commitOrder(params);
                    }
                    break;
                case R.id.tv_cancel_order:
                    // Request code 1 is not checked in onActivityResult; any RESULT_OK from this
                    // screen or the refund screen reloads the list.
                    startActivityForResult(new Intent(getContext(), MeituanOrderCancelActivity.class).putExtra("Order_ID", order.getOrder_id()), 1);
                    break;
                case R.id.tv_distribution_msg:
                    // Only the recipient's name and phone are passed, not the order id.
                    launchActivity(new Intent(getContext(), MeituanShippingInformationActivity.class)
                            .putExtra("name", order.getRecipient_name()).putExtra("phone", order.getRecipient_phone()));
                    break;
                case R.id.tv_reminder_reply:
                    // The typed reply is sent as update_order for this row's order; like
                    // accepting, it reloads only when getCommitOrder reports success.
                    DialogUtil.showNewCommonEditDialog(getContext(), "催单回复", "请输入回复内容", "", new DialogUtil.NewSingleEditListener() {
                        @Override
                        public void onSingleEdit(@NonNull String reply) {
                            HashMap<String, String> change = new HashMap<>();
                            change.put("act", "update_order");
                            change.put("token", UserManage.getInstance().getUser().token);
                            change.put("order_id", order.getOrder_id());
                            change.put("reply", reply);
                            change.put("state", "1");
                            if (mPresenter != null) {
                                mPresenter.commitOrder(change);
                            }
                        }
                    }, "确定", "取消", "1");
                    break;
                case R.id.tv_print_order:
                    // Fetches the full order; getOrderDetailResult passes it on to be printed, so
                    // nothing on this screen changes.
                    HashMap<String, String> detail = new HashMap<>();
                    detail.put("act", "order_detail");
                    detail.put("token", UserManage.getInstance().getUser().token);
                    detail.put("order_id", order.getOrder_id());
                    if (mPresenter != null) {
                        mPresenter.getOrderDetail(detail);
                    }
                    break;
                // Both refund buttons open the same screen for this order.
                case R.id.tv_refund_dispose:
                case R.id.tv_refund_detail:
                    startActivityForResult(new Intent(getContext(), MeituanRefundDisposeActivity.class).putExtra("Order_ID", order.getOrder_id()), 1);
                    break;
                default:
                    launchActivity(new Intent(getContext(), MeituanOrderDetailActivity.class).putExtra("Order_ID", order.getOrder_id()));
                    break;
            }
        });
        // EventBus throws if the same object is registered twice, so the check keeps a second
        // initData on the same fragment from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The first load uses the default state "-1", so every state is listed until an event for
        // this tab arrives.
        getOrderList();
    }

    /**
     * "-1" lists every state, so no state is sent then.
     */
    private void getOrderList() {
        // The token comes from the logged-in user, and type is always sent, so each tab only ever
        // asks for its own kind of order.
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "order_list");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("type", type);
        if (!"-1".equals(state)) {
            params.put("state", state);
        }
        if (mPresenter != null) {
            // false marks a full load, so the answer replaces the rows instead of being added
            // after them.
            mPresenter.getOrdersDetailData(params, false);
        }
    }

    @Override
    public void getOrdersDetailDataResult(List<MeituanOrderListEntity> list, boolean loadMore) {
        // Only a load-more answer is appended; this class always asks with false, so its lists
        // always replace the old rows.
        if (loadMore) {
            mAdapter.addData(list);
        } else {
            mAdapter.setNewData(list);
        }
    }

    /**
     * This list has no paging: the page number is always 0, and the load-more and refresh
     * callbacks have nothing to stop.
     */
    @Override
    public int setPageNum(int nav_last) {
        return 0;
    }

    @Override
    public void finishLoadMore() {
    }

    @Override
    public void finishRefresh() {
    }

    /**
     * isDetail is not used; every detail answer is sent to be printed.
     */
    @Override
    public void getOrderDetailResult(MeituanOrderDetail meituanOrderDetail, boolean isDetail) {
        // the main screen prints the order (its ACTION_PRINT_ORDER receiver)
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("ACTION_PRINT_ORDER").putExtra("order", meituanOrderDetail));
    }

    @Override
    public void getRemindReply(boolean remindReply) {
    }

    /**
     * A failed commit leaves the list as it is.
     */
    @Override
    public void getCommitOrder(boolean isSuccess) {
        if (isSuccess) {
            getOrderList();
        }
    }

    /**
     * Only the result code matters: both screens started for a result use code 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            getOrderList();
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    /**
     * Unregisters the subscription made in initData, so a destroyed fragment no longer receives
     * order events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
