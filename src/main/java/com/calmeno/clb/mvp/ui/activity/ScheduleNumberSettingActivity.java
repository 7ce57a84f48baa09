/*
 * Shows a list of ScheduleNumberBean entries fetched through the presenter and lets the user open
 * the edit screen to add or edit an entry, or delete one after confirming. initData registers with
 * EventBus, sets the title and wires the refresh layout and adapter; initRecyclerView then
 * triggers an automatic refresh whose onRefresh callback builds the request in refreshData. The
 * presenter answers through the contract's View callbacks. getScheduleNumberDataResult replaces or
 * appends adapter data, and a successful delete triggers another refresh. A sticky
 * ScheduleNumberRefreshEvent also reloads the list, including one posted before this screen
 * registered.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.ToastUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerScheduleNumberSettingComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ScheduleNumberSettingContract;
import com.calmeno.clb.mvp.model.entity.ScheduleNumberBean;
import com.calmeno.clb.mvp.presenter.ScheduleNumberSettingPresenter;
import com.calmeno.clb.mvp.ui.adapter.ScheduleNumberSettingAdapter;
import com.calmeno.clb.mvp.ui.event.ScheduleNumberRefreshEvent;
import com.calmeno.clb.utils.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScheduleNumberSettingActivity extends BaseLoadActivity<ScheduleNumberSettingPresenter> implements ScheduleNumberSettingContract.View {

    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Starts at 1 and changes only through setPageNum, but refreshes send page "1" no matter what
     * this holds.
     */
    private int pageNum=1;
    /**
     * Page size sent as rollpage, so each request asks for up to 100 entries.
     */
    private int pageNumber=100;
    ScheduleNumberSettingAdapter mAdapter;
    /**
     * Kept in a field so the dialog's own confirm and cancel callbacks can dismiss it; each delete
     * tap replaces it.
     */
    Dialog dialogDelet;

    @OnClick({R.id.nav_back, R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            case R.id.ll_add:
                // Adding opens the edit screen with no extra, while editing passes the item as
                // JSON; the screen opens only if the access check passes.
                if (NewPermission.checkAccess(this,"185")){
                    startActivity(new Intent(this, ScheduleEditNumberActivity.class));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // mPresenter, which refreshData and setDeleteScheduleNumber call, stays unset until this
        // injection has run with this activity as the contract's View.
        DaggerScheduleNumberSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * With sticky delivery, an event posted while this screen was not registered still arrives
     * when it registers; removing it stops the same event from firing again on a later
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshListener(ScheduleNumberRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        initRefresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // initData call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("班次设置");
        initRefreshListener();
        initRecyclerView();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_schedule_number_setting;
    }

    /**
     * 刷新
     */
    public void initRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onLoadMore");
                initLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onRefresh");
                initRefresh();
            }
        });
    }

    private void initRecyclerView() {
        List<ScheduleNumberBean> mList = new ArrayList<>();
        mAdapter = new ScheduleNumberSettingAdapter(mList);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter);
        setEmptyView();
        // autoRefresh shows the refresh indicator and fires onRefresh, which is what sends the
        // first request for the list.
        refreshLayout.autoRefresh();

        // The confirm callback reads mAdapter.getData().get(position) when the dialog is
        // confirmed, not when the delete button was tapped.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_edit:
                    Intent intent=new Intent(ScheduleNumberSettingActivity.this,ScheduleEditNumberActivity.class);
                    // The whole bean goes to the edit screen as a JSON string under the key
                    // "scheduleNumberBean".
                    intent.putExtra("scheduleNumberBean",new Gson().toJson(mAdapter.getData().get(position)));
                    startActivity(intent);
                    break;
                case R.id.tv_delete:
                    dialogDelet= DialogUtil.showNewCommonConfirm(ScheduleNumberSettingActivity.this, "删除班次", "确认删除该班次吗？", new DialogUtil.OnCommitListener() {
                        @Override
                        public void onConfirm() {
                            if (dialogDelet!=null){
                                dialogDelet.dismiss();
                            }
                            // The delete request needs the id, so a null item or one with an empty
                            // id closes the dialog without sending anything.
                            if (mAdapter.getData().get(position)==null||TextUtils.isEmpty(mAdapter.getData().get(position).getId())){
                                return;
                            }
                            setDeleteScheduleNumber(mAdapter.getData().get(position));
                        }

                        @Override
                        public void onCancel() {
                            if (dialogDelet!=null){
                                dialogDelet.dismiss();
                            }
                        }
                    }, "确定", "取消");
                    break;
            }
        });
    }

    public void setEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view retries through the same automatic refresh as a pull.
        view.setOnClickListener(view1 -> refreshLayout.autoRefresh());
        mAdapter.setEmptyView(view);
    }

    public void initRefresh() {
        refreshData(true, pageNum);
    }

    /**
     * Ends the load-more indicator at once without a request, so only the first page of up to 100
     * entries is ever loaded on this screen.
     */
    public void initLoadMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * With isRefresh true the parameter p is "1" whatever page is, otherwise it is page as text;
     * for example refreshData(false, 3) sends p=3 and rollpage=100. The page and the flag also go
     * to the presenter so the result comes back marked as a replace or an append.
     */
    public void refreshData(boolean isRefresh,int page){

        HashMap<String,String> map=new HashMap<>();
        map.put("act","get_frequency");
        // getUser() is dereferenced without a check, so a logged-in user must exist before any
        // request is built.
        map.put("token", UserManage.getInstance().getUser().getToken());
        if (isRefresh){
            map.put("p","1");
        }else{
            map.put("p",page+"");
        }
        map.put("rollpage",pageNumber+"");
        mPresenter.getScheduleNumberData(map,page,isRefresh);
    }

    public void setDeleteScheduleNumber(ScheduleNumberBean bean){
        HashMap<String,String> map=new HashMap<>();
        map.put("act","del_frequency");
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("id",bean.getId());
        mPresenter.setDeleteScheduleNumber(map);
    }

    @Override
    public void showMessage(String message) {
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
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData, so EventBus stops delivering refresh events to
        // the destroyed activity and no longer holds it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setPageNum(int pageNum) {
        this.pageNum=pageNum;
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
    public void getScheduleNumberDataResult(List<ScheduleNumberBean> list, boolean isRefresh) {
        // A null list leaves the shown data as it is; otherwise a refresh replaces all rows with
        // setNewData and anything else appends with addData.
        if (list==null) return;
        if (isRefresh){
            mAdapter.setNewData(list);
        }else{
            mAdapter.addData(list);
        }
    }

    @Override
    public void setDeleteScheduleNumberResult(boolean success) {
        if (success){
            ToastUtils.s(this,"操作成功");
            // After a successful delete the list reloads through autoRefresh, so the removed row
            // disappears once the new list arrives from the server.
            refreshLayout.autoRefresh();
        }else{
            ToastUtils.s(this,"操作失败");
        }
    }
}
