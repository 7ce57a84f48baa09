/*
 * Shows a paged, pull-to-refresh list of recharge promotions and lets the user open one for
 * editing, delete one, or add a new one. getListData builds a request map with the page counter
 * and hands it to the presenter. The presenter answers through getListDataResult, which either
 * replaces or appends rows. deleteData follows the same route, and a successful delete reloads
 * from page one. The add/edit screen reports saves through EventBus with a MessageEvent id of 3.
 * This screen receives that event while registered, from initData until onDestroy, and answers it
 * with a reload.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerRechargeActivitiesComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.ui.adapter.RechargeActivitiesAdapter;
import com.calmeno.clb.mvp.ui.widget.RecycleViewDivider;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargeActivitiesContract;
import com.calmeno.clb.wechat.mall.mvp.entity.RechargeActivitiesEntity;
import com.calmeno.clb.wechat.mall.mvp.presenter.RechargeActivitiesPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivitiesActivity extends BaseActivity<RechargeActivitiesPresenter> implements RechargeActivitiesContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    RechargeActivitiesAdapter mAdapter;
    /**
     * Page number sent as "p". A refresh resets it to 1, and each load-more raises it first, so a
     * refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    private int page=1;
    /**
     * Page size sent as "rollpage", which asks for eight rows per request.
     */
    private int rollpage=8;
    /**
     * Runs on the main thread. Only id 3, which the add/edit screen posts after a successful save,
     * triggers a reload; other ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent message) {
        if (message.getId() ==3) {
            getListData(true);
        }
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide dependencies and this view, then injects
        // mPresenter, which every request in this screen goes through.
        DaggerRechargeActivitiesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        return R.layout.activity_recharge_activities;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("充值活动");
        // The guard stops a repeated initData from registering twice, which EventBus would reject
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A view holds one click listener, so setting it here replaces whatever listener nav_back
        // had before; the @OnClick case for nav_back also just finishes.
        navBack.setOnClickListener(v -> finish());
        initRecyclerView();
        getListData(true);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 7dp transparent divider that works as vertical spacing between rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, DensityUtil.dp2px(this, 7), this.getResources().getColor(R.color.transparent)));
        // The adapter starts empty, and the first getListData result fills it.
        mAdapter = new RechargeActivitiesAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Waits 500 ms before reloading page 1 and lets the header close 500 ms after
                // that. The animation ends on this timer, not when the request returns.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getListData(true);
                        refreshLayout.finishRefresh(500);
                    }
                }, 500);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Same timing as refresh, but it asks for the next page, which is appended when it
                // arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getListData(false);
                        refreshLayout.finishLoadMore(500);
                    }
                }, 500);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes into the adapter's current data, so the entity is the
                // tapped row.
                RechargeActivitiesEntity entity = (RechargeActivitiesEntity) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.main:
                        // Tapping the row body opens the editor with both the id and the
                        // serialized entity. The editor takes its mode from the id and fills its
                        // form from the entity.
                        Intent intent= new Intent(getContext(), RechargeActivitiesAddActivity.class);
                        intent.putExtra("id",entity.getId());
                        intent.putExtra("RechargeActivitiesEntity",entity);
                        startActivity(intent);
                        break;
                    case R.id.tv_delete:
                        // Sends the delete at once, and the list changes only when
                        // getDeleteDataResult reports success.
                        deleteData(entity.getId());
                        break;
                }
            }
        });
   }
    /**
     * 获取 列表数据
     */
    private void getListData(boolean isRefresh){
        // Refresh resets to page 1, while load-more advances the counter before sending the
        // request.
        if(isRefresh){
            page=1;
        }else {
            page++;
        }
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("act","recharge_list");
        // Reads the token straight from the current user object, so a logged-in user must be
        // present.
        maps.put("token", UserManage.getInstance().getUser().token);
        maps.put("p",page);
        maps.put("rollpage",rollpage);
        // isRefresh travels with the request so the result callback knows whether to replace or
        // append.
        mPresenter.getListData(maps,isRefresh);
    }
    /**
     * 删除数据
     */
    private void deleteData(String id){
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("act","delete_recharge");
        maps.put("token", UserManage.getInstance().getUser().token);
        maps.put("id",id);
        mPresenter.deleteData(maps);
    }
    @OnClick({R.id.nav_back,R.id.iv_add})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.iv_add:
                // Opens the editor with no extras, so it starts in add mode.
                startActivity(new Intent(getContext(), RechargeActivitiesAddActivity.class));
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getListDataResult(ArrayList<RechargeActivitiesEntity> list, boolean isRefresh) {
        if(isRefresh){
            // Refresh replaces all rows, and load-more appends, so the list grows page by page.
            mAdapter.setNewData(list);
        }else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void getDeleteDataResult(boolean success) {
        if(success){
            // After a delete the list restarts from page 1 and drops any further pages already
            // loaded.
            getListData(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard matches the one in initData, so unregistering never targets an unregistered
        // subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);        }
    }
}
