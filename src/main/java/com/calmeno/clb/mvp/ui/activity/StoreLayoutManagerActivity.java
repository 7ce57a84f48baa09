/*
 * Shows a paged, pull-to-refresh list of store schedule entries, optionally filtered by a picked
 * time. Pull-to-refresh, load-more, the time picker, tapping the empty view and a sticky
 * ScheduleNumberRefreshEvent all lead to refreshData. refreshData builds the request map and hands
 * it to the injected presenter. Results arrive in getStoreLayoutDataResult, which replaces or
 * appends the adapter's rows, while setPageNum lets the other side of the contract move the page
 * counter. EventBus registration made in initData is undone in onDestroy.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStoreLayoutManagerComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreLayoutManagerContract;
import com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean;
import com.calmeno.clb.mvp.presenter.StoreLayoutManagerPresenter;
import com.calmeno.clb.mvp.ui.adapter.StoreLayoutManagerAdapter;
import com.calmeno.clb.mvp.ui.event.ScheduleNumberRefreshEvent;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings({"ConstantConditions", "WeakerAccess", "unused"})
// 店铺排班列表
public class StoreLayoutManagerActivity extends BaseLoadActivity<StoreLayoutManagerPresenter>
        implements StoreLayoutManagerContract.View {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nav_title)
    TextView navTitle;


    // Starts empty and receives every refresh or load-more result; the item click listener reads
    // its data by position.
    private StoreLayoutManagerAdapter mAdapter;

    // This is the page sent on load-more, while a refresh always requests page 1. Nothing in this
    // class increments it; it changes only through setPageNum.
    private int pageNum = 1;
    // Page size, sent as rollpage with each request.
    private int pageNumber = 10;

    // The last picked time, sent as the times filter; the filter is left out whenever
    // StringUtils.isEmpty reports it empty.
    private String starttime;

    // One click handler serves three views wired by ButterKnife. The edit view returns early,
    // without navigating, when NewPermission.checkAccess rejects the code "184".
    @OnClick({R.id.tv_start_time, R.id.ll_edit, R.id.nav_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time:
                TimeUtils.showNewTime(this, tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        // The text is stored before the check, so an empty pick also clears the
                        // filter for later requests, but only a non-empty one reloads the list
                        // right away.
                        starttime = tvStartTime.getText().toString();
                        if (!TextUtils.isEmpty(tvStartTime.getText().toString()))
                            refreshLayout.autoRefresh();
                    }
                });
                break;
            case R.id.ll_edit:
                if(!NewPermission.checkAccess(this,"184"))
                {
                    return;
                }
                startActivity(new Intent(this, ScheduleNumberSettingActivity.class));
                break;
            case R.id.nav_back:
                this.killMyself();
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter; refreshData dereferences mPresenter, so this must have run before any
        // request.
        DaggerStoreLayoutManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_store_layout_manager; //视图
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this,getResources().getColor(R.color.newnav_white));

        // EventBus throws on a second registration of the same subscriber, so the guard keeps a
        // repeated initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        navTitle.setText("排班管理");

        initRefreshListener();
        initRecyclerView();

    }


    // Because the event is sticky, one posted before this screen registered is still delivered on
    // registration. Removing it stops it from firing again later, and the list then reloads.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshListener(ScheduleNumberRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        initRefresh();
    }

    public void initRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onLoadMore");
                initLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onRefresh");
                // Closes the refresh header after 300 ms on its own timer, independent of when the
                // request completes.
                refreshLayout.finishRefresh(300);
                initRefresh();
            }
        });
    }

    private void initRecyclerView() {
        List<StoreLayoutManagerBean.ListBean> data = new ArrayList<>();
        mAdapter = new StoreLayoutManagerAdapter(data);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(StoreLayoutManagerActivity.this, ScheduleDetailActivity.class);
                // The tapped row is serialized with Gson so it can travel in the Intent extras as
                // a string.
                intent.putExtra("StoreLayoutManagerBean", (new Gson()).toJson(mAdapter.getData().get(position)));
                startActivity(intent);
            }
        });

        this.setEmptyView();

        // Starts the first load: autoRefresh triggers onRefresh, which requests page 1 through
        // initRefresh.
        refreshLayout.autoRefresh();

    }

    // Uses the common empty layout; tapping anywhere on it retries by starting a refresh.
    public void setEmptyView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        View layoutEmpty = inflate.findViewById(R.id.layout_empty);
        layoutEmpty.setVisibility(View.VISIBLE);
        inflate.setOnClickListener(view -> refreshLayout.autoRefresh());
        mAdapter.setEmptyView(inflate);
    }

    @Override
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void initRefresh() {
        refreshData(true, pageNum,starttime);
    }

    public void initLoadMore() {
        refreshData(false, pageNum,starttime);
    }

    // Builds the parameter map for the schedule list request. For example, a load-more with page 3
    // and no picked time sends act, token, p=3, rollpage=10 and data_type=1, with no times. A
    // refresh sends p=1 but still passes the page argument on to the presenter along with the
    // flag.
    public void refreshData(boolean isRrefresh, int page, String starttime) {
        HashMap<String, String> paramsObj = new HashMap<>();
        paramsObj.put("act", "manager_scheduling_list");
        paramsObj.put("token", UserManage.getInstance().getUser().getToken());
        if (isRrefresh) {
            paramsObj.put("p", "1");
        } else {
            paramsObj.put("p", page + "");
        }
        paramsObj.put("rollpage", pageNumber + "");
        if (!StringUtils.isEmpty(starttime)) paramsObj.put("times", starttime);
        paramsObj.put("data_type", "1");
        mPresenter.getStoreLayoutData(paramsObj, page, isRrefresh);
    }


    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getStoreLayoutDataResult(StoreLayoutManagerBean result, boolean isRefresh) {
        // A null list clears the rows on a refresh and leaves them untouched on a load-more.
        if (isRefresh || result.getLists() != null) {
            if (isRefresh) {
                // setNewData replaces the whole list, so rows from earlier pages are dropped on a
                // refresh.
                mAdapter.setNewData(result.getLists());
            } else {
                mAdapter.addData(result.getLists());
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in initData; the check skips unregistering a screen that never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //使用 ButterKnife 注入View到Activity中
        ButterKnife.bind(this);
    }

}
