/*
 * Shows Eleme orders on four pager pages and handles their row buttons; every request goes through
 * the shared static post, which the other Eleme screens call too. load(page) builds one order_list
 * request from the page and the drawer's state and puts the decoded list on that page's adapter.
 * It runs for the first page at start, on page change, on the drawer's confirm, and when a cancel
 * or reminder screen returns RESULT_OK. The static onOrderClick opens the detail, cancel, reminder
 * and refund screens, or posts confirm_order and reloads. post accepts a reply only when its
 * result is "0" and hands on its data Base64-decoded.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.mvp.ui.adapter.TabElmOrderManageAdapter;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 饿了么订单管理: 新订单、催单、全部订单、历史订单四页 (order_list, 各页的 TabElmOrderManageAdapter), 右边抽屉按订单
 * 状态筛选 (tv_right_flowlayout_class1). 一行可看详情 (ElemeOrderDetailActivity), 接单、发货 (confirm_order), 取消 (ElemeOrderCancelActivity),
 * 回复催单 (ElemeReminderReplyActivity), 看退单 (ElemeRefundDetailActivity).
 */
public class ElemeOrderManageActivity extends BaseActivity<IPresenter> {
    private static final String[] TITLES = {"新订单", "催单", "全部订单", "历史订单"};
    /**
     * Request code for the cancel and reminder screens.
     */
    static final int CODE_CHANGE = 1;
    /**
     * Status codes offered in the drawer; their labels come from the adapter's getStateName, and
     * the chip at position i sends STATES[i].
     */
    private static final String[] STATES = {"1", "5", "7", "8", "9", "10"};
    TextView navTitle;
    TextView navRight;
    MagicIndicator magicIndicator;
    NoScrollViewPager viewPager;
    LinearLayout llContent;
    CustomDrawerLayout drawerLayout;
    RelativeLayout drawerContent;
    TextView tv_right_state;
    TextView tv_right_type;
    TagFlowLayout tvRightFlowlayoutClass1;
    TagFlowLayout tvRightFlowlayoutClass2;
    TextView tvResetEnd;
    TextView tvConfirmEnd;
    /**
     * One adapter per title, in page order; load fills pages.get(page).
     */
    private final List<TabElmOrderManageAdapter> pages = new ArrayList<>();
    /**
     * 抽屉选的订单状态, 空为全部.
     */
    private String state = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_eleme_order_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("饿了么订单管理");
        navRight.setText("筛选");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        for (int i = 0; i < TITLES.length; i++) {
            // Each adapter gets its page number, 1 to 4, the same value load sends as type.
            TabElmOrderManageAdapter adapter = new TabElmOrderManageAdapter(new ArrayList<>(), String.valueOf(i + 1));
            adapter.setOnItemChildClickListener((a, view, position) -> onOrderClick(view, adapter.getItem(position)));
            // A tap on the row itself opens the order's details, as tv_detail does.
            adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, ElemeOrderDetailActivity.class)
                    .putExtra("orderId", adapter.getItem(position).getOrder_id())));
            pages.add(adapter);
        }
        // the states to narrow the orders to, by their names
        List<String> states = new ArrayList<>();
        for (String s : STATES) states.add(pages.get(0).getStateName(Integer.parseInt(s)));
        // Only one state chip can be chosen, so the listener reads the set's single member.
        tvRightFlowlayoutClass1.setMaxSelectCount(1);
        tvRightFlowlayoutClass1.setAdapter(new TagAdapter<String>(states) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.new_flowlayout_item, parent, false);
                tv.setText(name);
                return tv;
            }
        });
        // An empty selection resets state, which then adds no status of its own in load.
        tvRightFlowlayoutClass1.setOnSelectListener(set -> state = set.isEmpty() ? "" : STATES[set.iterator().next()]);
        // the binding hands the pager's page changes to onPageSelected, which loads the page
        MeituanGoodManagerActivity.listPages(viewPager, magicIndicator, TITLES, pages, position -> {
        });
        // Loads the first page once at start.
        load(0);
    }

    public void onPageSelected(int position) {
        load(position);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_right:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.tv_reset_end:
                state = "";
                // Reset clears the state and the chips but does not reload; tv_confirm_end does.
                tvRightFlowlayoutClass1.getAdapter().setSelectedList(new java.util.HashSet<>());
                break;
            case R.id.tv_confirm_end:
                drawerLayout.closeDrawer(Gravity.END);
                load(viewPager.getCurrentItem());
                break;
        }
    }

    /**
     * The orders of one page: new ones (status 1), those the customer reminded (is_remind 1), all, and the finished (status 9),
     * each narrowed to the drawer's state.
     */
    private void load(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "order_list");
        params.put("type", String.valueOf(page + 1));
        // The drawer's state is put after these and replaces any status: on page 0 with state "8"
        // chosen, status "8" is sent instead of "1"; page 2 sends only type unless a state is
        // chosen.
        if (page == 0) params.put("status", "1");
        if (page == 1) params.put("is_remind", "1");
        if (page == 3) params.put("status", "9");
        if (!TextUtils.isEmpty(state)) params.put("status", state);
        post(params, data -> {
            // An empty data string clears the page instead of being parsed.
            List<ElemeOrderManageBean> list = TextUtils.isEmpty(data) ? new ArrayList<>()
                    : new Gson().fromJson(data, new TypeToken<List<ElemeOrderManageBean>>() {
            }.getType());
            pages.get(page).setNewData(list);
        });
    }

    private void onOrderClick(View view, ElemeOrderManageBean order) {
        onOrderClick(this, view, order, () -> load(viewPager.getCurrentItem()));
    }

    /**
     * A row's buttons: details, accept and send out (confirm_order, then reload), cancel, reminder reply, refund.
     */
    static void onOrderClick(Activity activity, View view, ElemeOrderManageBean order, Runnable reload) {
        switch (view.getId()) {
            case R.id.tv_detail:
            // tv_logistics opens the same detail screen as tv_detail.
            case R.id.tv_logistics:
                activity.startActivity(new Intent(activity, ElemeOrderDetailActivity.class).putExtra("orderId", order.getOrder_id()));
                break;
            case R.id.tv_receive_order:
                // Both buttons post confirm_order, with status "5" or "8" respectively.
                confirm(activity, order, "5", reload);
                break;
            case R.id.tv_send_out:
                confirm(activity, order, "8", reload);
                break;
            case R.id.tv_cancel_order:
                // Started for a result, so the calling activity can reload on CODE_CHANGE.
                activity.startActivityForResult(new Intent(activity, ElemeOrderCancelActivity.class).putExtra("Order_ID", order.getOrder_id()), CODE_CHANGE);
                break;
            case R.id.tv_reminder_reply:
                activity.startActivityForResult(new Intent(activity, ElemeReminderReplyActivity.class).putExtra("Order_ID", order.getOrder_id()), CODE_CHANGE);
                break;
            case R.id.tv_refund_dispose:
            case R.id.tv_refund_detail:
                // The whole order goes to the refund screen as JSON.
                activity.startActivity(new Intent(activity, ElemeRefundDetailActivity.class).putExtra("ElemeOrderManageBean", new Gson().toJson(order)));
                break;
        }
    }

    private static void confirm(Activity activity, ElemeOrderManageBean order, String status, Runnable reload) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "confirm_order");
        params.put("order_id", order.getOrder_id());
        params.put("status", status);
        // reload runs only after a reply with result "0".
        post(activity, params, data -> reload.run());
    }

    /**
     * Posts to the Eleme controller (ReEleme) and hands on the decoded data of a reply with result 0.
     */
    public static void post(Context context, Map<String, String> params, io.reactivex.functions.Consumer<String> show) {
        Observable<ReceiveData.BaseResponse> call = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(UserService.class).getReEleme(AppUtils.getHashMapData(new HashMap<>(params)));
        // The request runs on the io scheduler and the reply is handled on the main thread, so
        // show can touch views.
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // The result is read from the lowercase field and, when that is empty, from the
            // capitalized one; data and the message are read the same way.
            String result = TextUtils.isEmpty(response.result) ? response.Result : response.result;
            String data = TextUtils.isEmpty(response.data) ? response.Data : response.data;
            // Any result other than "0", including a missing one, shows the message and skips
            // show.
            if (!"0".equals(result)) {
                DialogUtil.showFail(TextUtils.isEmpty(response.msg) ? response.Message : response.msg);
                return;
            }
            // Empty data hands on "", which is why callers test for an empty string before
            // parsing; other data is Base64-decoded and turned into a String with the platform's
            // default charset.
            show.accept(TextUtils.isEmpty(data) ? "" : new String(Base64.decode(data, Base64.DEFAULT)));
        }, e -> DialogUtil.showFail("网络连接错误"));
    }

    private void post(Map<String, String> params, io.reactivex.functions.Consumer<String> show) {
        post(this, params, show);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the current page when a cancel or reminder screen started with CODE_CHANGE
        // finishes with RESULT_OK.
        if (requestCode == CODE_CHANGE && resultCode == RESULT_OK) load(viewPager.getCurrentItem());
    }
}
