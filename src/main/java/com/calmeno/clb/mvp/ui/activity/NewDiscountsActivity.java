/*
 * Lists the shop's coupon activities and asks the presenter for coupon_activity_list again
 * whenever a filter changes, the list is pulled down, a delete succeeds, or the add or edit form
 * comes back with RESULT_OK. The presenter answers through showPackageActivityList, which parses
 * the JSON into the adapter, and through showDeletePackageActivity, which confirms the delete and
 * reloads. Row taps are registered in convertRow and handled in onRow. Both are protected, so a
 * subclass can change which taps exist and what they do. The channel and state fields are shared
 * by getData and the two filter pickers.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewActivityPackageListComponent;
import com.calmeno.clb.mvp.contract.NewActivityPackageListContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewActivityCouponList;
import com.calmeno.clb.mvp.presenter.NewDiscountsPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewActivityCouponFragment;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 优惠券: the shop's coupons (coupon_activity_list) by channel (qudao: 门店 / 线上商城) and state (未开始 / 进行中 / 已结束);
 * 新增, a row's 编辑 and its detail open the coupon form (AddNewActivityCouponActivity), 删除 deletes it.
 */
public class NewDiscountsActivity extends BaseActivity<NewDiscountsPresenter> implements NewActivityPackageListContract.View {
    /**
     * The first entry's empty code is also channel's initial value, so the screen opens on 全部渠道
     * and sends an empty qudao.
     */
    static final List<DialogSelete> CHANNELS = Arrays.asList(new DialogSelete("", "全部渠道"), new DialogSelete("0", "门店"), new DialogSelete("1", "线上商城"));
    /**
     * Code "0" (全部状态) is state's initial value. The picker marks the current entry by the code
     * passed to it.
     */
    static final List<DialogSelete> STATES = Arrays.asList(new DialogSelete("0", "全部状态"), new DialogSelete("1", "未开始"),
            new DialogSelete("2", "进行中"), new DialogSelete("3", "已结束"));
    /**
     * The add launch (nav_right) and the edit launch (tv_edit) share this request code, so an OK
     * result from either one reloads the list.
     */
    private static final int CODE_EDIT = 1;
    ImageView navBack;
    TextView navTitle;
    TextView navRight;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    TextView tvChannel;
    TextView tvState;
    String channel = "";
    String state = "0";
    BaseQuickAdapter<NewActivityCouponList, BaseViewHolder> mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter. getData checks it for null, so a load asked for before
        // injection is skipped without error.
        DaggerNewActivityPackageListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_discounts;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("优惠券");
        navRight.setText("新增");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled only by showPackageActivityList.
        recyclerview.setAdapter(mAdapter = new BaseQuickAdapter<NewActivityCouponList, BaseViewHolder>(R.layout.newactivitybuylista_item, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, NewActivityCouponList item) {
                // Drawing the row is delegated to NewActivityCouponFragment.showCoupon. convertRow
                // then decides which child views react to taps, and subclasses override it.
                NewActivityCouponFragment.showCoupon(helper, item);
                convertRow(helper);
            }
        });
        // Only child ids registered in convertRow reach this listener. The row's coupon is taken
        // from the adapter by position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onRow(view, mAdapter.getItem(position)));
        refreshLayout.setOnRefreshListener(layout -> {
            // The refresh indicator is closed after 300 ms whatever happens to the request. The
            // reload runs separately.
            layout.finishRefresh(300);
            getData();
        });
        getData();
    }

    /** A row's taps: the whole row, 编辑 and 删除. */
    protected void convertRow(BaseViewHolder helper) {
        helper.addOnClickListener(R.id.main).addOnClickListener(R.id.tv_edit).addOnClickListener(R.id.tv_delete);
    }

    /**
     * tv_edit opens the form with typeFrom "1" for a result, and tv_main opens it with typeFrom
     * "2" without one, so coming back from the detail does not reload. Any other id is ignored.
     */
    protected void onRow(View view, NewActivityCouponList item) {
        switch (view.getId()) {
            case R.id.tv_edit:
                startActivityForResult(new Intent(this, AddNewActivityCouponActivity.class).putExtra("typeFrom", "1").putExtra("data", item), CODE_EDIT);
                break;
            case R.id.tv_delete:
                // Nothing is removed locally. After confirming, delete_coupon_activity is posted
                // with the row's id, and the list reloads only when showDeletePackageActivity is
                // called.
                DialogUtil.showNewCommonConfirm(this, "提示", "是否删除？", (View.OnClickListener) v -> mPresenter.getDeletePackageActivity(
                        AppUtils.getHashMapData(AppUtils.getRequestData("act", "delete_coupon_activity", "id", item.getId()))), "确定", "取消");
                break;
            case R.id.main:
                startActivity(new Intent(this, AddNewActivityCouponActivity.class).putExtra("typeFrom", "2").putExtra("data", item));
                break;
        }
    }

    void getData() {
        // Always asks for p "1" with rollpage "100" and never fetches another page, so only what
        // that one page returns is shown.
        if (mPresenter != null) {
            mPresenter.getPackageActivityList(AppUtils.getHashMapData(AppUtils.getRequestData("act", "coupon_activity_list", "p", "1",
                    "rollpage", "100", "status", state, "qudao", channel)));
        }
    }

    /**
     * Handles the header's back and add taps and the two filter buttons, chosen by the tapped
     * view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
                // typeFrom "0" opens the form empty, for a new coupon.
                startActivityForResult(new Intent(this, AddNewActivityCouponActivity.class).putExtra("typeFrom", "0"), CODE_EDIT);
                break;
            case R.id.tv_channel:
                // The picker gets a fresh copy, so the shared static list is never handed out
                // itself. For example, choosing 线上商城 sets the label, sets channel to "1" and
                // reloads with qudao "1".
                DialogUtil.showPadMultipleChoice(this, view, true, 1, new ArrayList<>(CHANNELS), channel, 0.1f, 10, (code, name, b, s, d, c) -> {
                    tvChannel.setText(name);
                    channel = code;
                    getData();
                }, 150, 200);
                break;
            case R.id.tv_state:
                // Works like the channel filter. Choosing 已结束, for example, sets state to "3" and
                // reloads with status "3".
                DialogUtil.showPadMultipleChoice(this, view, true, 1, new ArrayList<>(STATES), state, 0.1f, 10, (code, name, b, s, d, c) -> {
                    tvState.setText(name);
                    state = code;
                    getData();
                }, 150, 200);
                break;
        }
    }

    @Override
    public void showPackageActivityList(String data) {
        // A null or empty answer clears the list. Otherwise Gson parses a list of
        // NewActivityCouponList, and malformed JSON makes it throw JsonSyntaxException.
        mAdapter.setNewData(TextUtils.isEmpty(data) ? new ArrayList<>()
                : new Gson().fromJson(data, new TypeToken<ArrayList<NewActivityCouponList>>() {
                }.getType()));
    }

    @Override
    public void showDeletePackageActivity(String data) {
        // A success dialog is shown, then the list is fetched again so the deleted row disappears.
        DialogUtil.showCompleted("删除成功");
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A form closed without RESULT_OK leaves the list as it is.
        if (requestCode == CODE_EDIT && resultCode == Activity.RESULT_OK) {
            getData();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter are shown as a failure dialog.
        DialogUtil.showFail(message);
    }
}
