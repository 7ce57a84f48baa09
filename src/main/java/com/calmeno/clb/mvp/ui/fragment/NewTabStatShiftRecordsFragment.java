/*
 * Shows a paged, filterable list of stock-out records in a pull-to-refresh list that is fed
 * through a presenter. initData sets up the list, which starts a first refresh, and asks for the
 * manager group list. A refresh requests page 1, load-more requests the next page, and the
 * presenter answers through showStockOutList and showManagerGroupList. The date range, keyword and
 * chosen group are read from the views and manager_id only when a request is built, so a changed
 * filter takes effect on the next refresh. indexs, nowNum and pageNumber together decide whether
 * the next reply replaces or appends rows and whether more pages are requested.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.activity.NewStatShiftRecordsDetailActivity;
import com.calmeno.clb.di.component.DaggerNewTabStatShiftRecordsComponent;
import com.calmeno.clb.mvp.contract.NewTabStatShiftRecordsContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.ManagerGroupListData;
import com.calmeno.clb.mvp.model.entity.NewOutStorageData;
import com.calmeno.clb.mvp.presenter.NewTabStatShiftRecordsPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabOutStorageRecordAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NewTabStatShiftRecordsFragment extends BaseFragment<NewTabStatShiftRecordsPresenter> implements NewTabStatShiftRecordsContract.View {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_selete_role)
    TextView tvSeleteRole;
    /**
     * Guards the refresh listener and the first autoRefresh so that they are set up only once,
     * even if initRecyclerView runs again.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the last reply; it starts at 0, so load-more ends at once until a reply has
     * arrived.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page; getData overwrites it, and showStockOutList reads it to choose between
     * replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage; a reply with a different row count is treated as the last page.
     */
    private int pageNumber = 10;
  NewTabOutStorageRecordAdapter mAdapter;
    /**
     * Empty means no group filter; it is set by the group dialog and cleared by reset.
     */
    String manager_id = "";
    /**
     * Options for the group dialog, rebuilt on each showManagerGroupList reply.
     */
    ArrayList<DialogSelete> managerGroupList = new ArrayList<>();



    public static NewTabStatShiftRecordsFragment newInstance() {
        return new NewTabStatShiftRecordsFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabStatShiftRecordsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_tab_stat_shift_records, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list setup triggers autoRefresh, so the first page request and the group request
        // both start here.
        initRecyclerView();
        getManagerGroupList();
    }
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header is closed after 300 ms whether or not data has arrived; rows come
                    // later through showStockOutList.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                // Left empty because paging is driven by the adapter's load-more listener below.
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }
            });
            //开始自动刷新
            refreshLayout.autoRefresh();
        }
        // Ten blank rows are shown until the first page-1 reply replaces them through setNewData.
        ArrayList<NewOutStorageData> list = new ArrayList<>();
        for (int i = 0; i <10; i++) {
            list.add(new NewOutStorageData());
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewTabOutStorageRecordAdapter(list);
        recyclerview.setAdapter(mAdapter);
        //分割线设置
        RecyclerView.ItemDecoration divider = new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, AppUtils.dip2px(getContext(), 1), R.color.new_rv_line_color);
        recyclerview.addItemDecoration(divider);
        //空布局设置
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: if the last reply had 7 rows, 7 < 10 ends loading; if it had 10 rows, the
            // page number goes up and the next page is requested.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting runs the request on a later turn of the main loop instead of inside the
                // adapter's callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }


        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Every row opens the same detail screen; no position or record is passed in the
            // intent.
            launchActivity(new Intent(getActivity(), NewStatShiftRecordsDetailActivity.class));
        });
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {


        });
    }

    private void getData(int indexs){
        // The page is stored first so the reply can be matched to replace or append mode.
        this.indexs = indexs;
        // Before the presenter is injected, nothing is sent.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "stock_out_list");
            // Page and size go as decimal strings; for example, page 2 with size 10 sends p="2"
            // and rollpage="10".
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            // Filters are added only when they are non-empty, so blank fields send no parameter at
            // all.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin",tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", tvEndTime.getText().toString());
            }
            String serach = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(serach)) {
                map.put("keyword", serach);
            }
            if(!TextUtils.isEmpty(manager_id)){
                map.put("manager_id", manager_id);
            }
            mPresenter.getStockOutList(AppUtils.getHashMapData(map));
        }
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu, R.id.tv_qury, R.id.tv_reset, R.id.tv_selete_role})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_selete_role:
                // The dialog preselects the current manager_id; a choice only updates the filter
                // and label and does not reload the list.
                DialogUtil.showPadMultipleChoice(getContext(), view, true,2, managerGroupList, manager_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String seletedId, String value) {
                        manager_id = seletedId;
                        tvSeleteRole.setText(value);
                    }
                },300,400);
                break;
            case R.id.tv_start_time:
                // The picker writes the chosen time into tvStartTime; the list refreshes only once
                // both ends of the range are set.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        //去数据
                        if(!TextUtils.isEmpty(tvEndTime.getText())){
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        //去数据
                        if(!TextUtils.isEmpty(tvStartTime.getText())){
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            // Clearing the dates reloads at once, unlike reset below.
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_qury:
                if(refreshLayout !=null){
                    refreshLayout.autoRefresh();
                }
                break;
            // Reset clears every filter but does not reload, so the shown rows stay until the next
            // query or pull.
            case R.id.tv_reset:
                tvStartTime.setText("");
                tvEndTime.setText("");
                ivQingchu.setVisibility(View.INVISIBLE);
                clearSerach.setText("");
                tvSeleteRole.setText("");
                manager_id = "";
                break;
        }
    }

    @Override
    public void showStockOutList(String data) {
        // A reply that arrives before the list is set up is ignored.
        if (mAdapter == null) {
            return;
        }

        ArrayList<NewOutStorageData> list = new ArrayList<>();
        // An empty reply is treated as zero rows.
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版出库"+ data );
            list = new Gson().fromJson(data,
                    new TypeToken<ArrayList<NewOutStorageData>>() {
                    }.getType());

        }
        // Stored for the load-more check on the next scroll to the end.
        nowNum =list.size();
        // Page 1 replaces the list; later pages append to it.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                // Example: 10 rows lets loading continue, while 6 rows marks the end so no further
                // page is asked for.
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // Zero rows clears the list, which brings up the empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
                // A short later page is appended and then ends loading; for example, 4 rows on
                // page 3 gives addData followed by loadMoreEnd.
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showManagerGroupList(String data) {
        ArrayList<ManagerGroupListData> list = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:角色" + data);
            list = new Gson().fromJson(data,
                    new TypeToken<ArrayList<ManagerGroupListData>>() {
                    }.getType());

        }
        // Cleared before filling so repeated replies do not duplicate options.
        managerGroupList.clear();
        if(list.size() >0){
            for(int i = 0;i<list.size();i++){
                // The group id becomes the option id, which the dialog later hands back as
                // manager_id; the name is the shown label.
                managerGroupList.add(new DialogSelete(list.get(i).getGroupid(),list.get(i).getName()));
            }
        }
    }

    public void getManagerGroupList(){
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "manager_group_list");
            mPresenter.getManagerGroupList(AppUtils.getHashMapData(map));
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
        // A null message fails here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }
}
