/*
 * Shows one user's reminder records in a list that loads a page at a time and can be filtered by a
 * start and end date. initData reads the user id and then calls initRecyclerView. That method
 * registers the refresh listener and starts an auto refresh, and the refresh fetches page 1
 * through getData. The presenter replies through showRemindList, which either replaces or extends
 * the adapter's data. The fields indexs, nowNum and pageNumber hold the paging state that getData,
 * the load-more listener and showRemindList share.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewMemberRemindRecordComponent;
import com.calmeno.clb.mvp.contract.NewMemberRemindRecordContract;
import com.calmeno.clb.mvp.model.entity.MemberPetRemindBean;
import com.calmeno.clb.mvp.presenter.NewMemberRemindRecordPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 会员提醒记录
 */
public class NewMemberRemindRecordActivity extends BaseActivity<NewMemberRemindRecordPresenter> implements NewMemberRemindRecordContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    /**
     * Makes the refresh listener setup and the first auto refresh happen only on the first call to
     * initRecyclerView.
     */
    private boolean isFirstEnter = true;
    /**
     * Item count of the last page received; load-more compares it with pageNumber to decide
     * whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * 1-based page number of the latest request; showRemindList reads it to choose between
     * replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Page size sent as "rollpage"; a reply shorter than this is treated as the last page.
     */
    private int pageNumber = 10;
    NewRemindListAdapter mAdapter;
    /**
     * Filled from the "userid" intent extra in initData and sent with every list request.
     */
    String userid = "";

    /**
     * Builds the component from the app component and this view, then injects the presenter that
     * getData calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewMemberRemindRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_member_remind_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(view -> finish());
        navTitle.setText("提醒记录");
        // Read before initRecyclerView, because the auto refresh it starts leads to getData
        // sending this value.
        userid = getIntent().getStringExtra("userid");
        initRecyclerView();
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent,
                                           int offset, int headerHeight, int maxDragHeight) {
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {//上拉加载
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
                    // Closes the header after 300 ms whether or not the request has returned; rows
                    // arrive later through showRemindList.
                    refreshLayout.finishRefresh(300);
                    // Pull-to-refresh always restarts from page 1, so showRemindList replaces the
                    // list instead of appending.
                    getData(1);
                }
            });
            // Fires onRefresh programmatically, so the first page loads as soon as the screen
            // opens.
            refreshLayout.autoRefresh();
        }
        // The adapter starts empty and only gets rows from showRemindList.
        List<MemberPetRemindBean> data = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewRemindListAdapter(data);
        recyclerview.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder reloads from page 1.
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // With pageNumber 10, a last page of 7 rows leaves nowNum at 7, so load-more ends
            // instead of asking for the next page.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posts the request rather than calling it inline, so it runs after this load-more
                // callback has returned.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
    }

    /**
     * The argument shadows the field and is copied into it, so showRemindList knows which page the
     * reply belongs to. No request is made while mPresenter is null.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "remind_list");
            params.put("p", indexs + "");
            params.put("rollpage", pageNumber + "");
            params.put("userid", userid + "");
            // The begin and end dates are sent only when their text is non-empty, so clearing both
            // fields removes the date filter from the request.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                params.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                params.put("end", tvEndTime.getText().toString());
            }
            mPresenter.getRemindList(AppUtils.getHashMapData(params));
        }
    }

    /**
     * The two date fields open a picker that writes into the clicked TextView. The clear icon
     * empties both dates and reloads.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间",
                        false, new TimeUtils.showTimeListen() {
                            @Override
                            public void onshowTimeListen() {
                                ivQingchu.setVisibility(View.VISIBLE);
                                // The list reloads only once both ends of the range are filled.
                                // Picking just one date shows the clear icon but leaves the list
                                // as it is.
                                if (!TextUtils.isEmpty(tvEndTime.getText())){
                                    refreshLayout.autoRefresh();//自动触发下拉刷新
                                }
                            }
                        });
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间",
                        false, new TimeUtils.showTimeListen() {
                            @Override
                            public void onshowTimeListen() {
                                ivQingchu.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(tvStartTime.getText())){
                                    refreshLayout.autoRefresh();//自动触发下拉刷新
                                }
                            }
                        });
                break;
            case R.id.iv_qingchu:
                // Both dates are cleared before the refresh, so the getData call it triggers omits
                // begin and end.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();//自动触发下拉刷新
                ivQingchu.setVisibility(View.INVISIBLE);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Parses the JSON array into records; a null or empty string counts as an empty page. The
     * current indexs decides how the page is merged, and the page size decides whether load-more
     * stays open.
     */
    @Override
    public void showRemindList(String myPetRemindBeanList) {
        // Replies that arrive before initRecyclerView has built the adapter are ignored.
        if (mAdapter == null) {
            return;
        }
        List<MemberPetRemindBean> list;
        if (TextUtils.isEmpty(myPetRemindBeanList)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:会员提醒列表" + myPetRemindBeanList);
            list = new Gson().fromJson(myPetRemindBeanList, new TypeToken<ArrayList<MemberPetRemindBean>>() {
            }.getType());
        }
        // Stored for the load-more listener, which uses it to stop paging after a short page.
        nowNum = list.size();
        // Page 1 replaces the whole list, and later pages are appended to it.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                // Example: 10 rows on page 1 with pageNumber 10 keeps load-more open, while 6 rows
                // end it at once.
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends paging. Setting the empty list lets the adapter show
                // the empty view registered in initRecyclerView.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
                // Example: page 3 returning 4 rows appends them and then ends load-more, because 4
                // is not equal to pageNumber.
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

    /**
     * Binds each reminder record to a row that shows the member name, the pet name, and the
     * reminder time with its status.
     */
    public class NewRemindListAdapter extends BaseQuickAdapter<MemberPetRemindBean, BaseViewHolder> {

        String state = "";

        public NewRemindListAdapter(@Nullable List<MemberPetRemindBean> data) {
            super(R.layout.new_member_remind_record_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberPetRemindBean item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_pet = helper.getView(R.id.tv_pet);
            TextView tv_time = helper.getView(R.id.tv_time);
            tv_name.setText(item.getName());
            tv_pet.setText(item.getPet_name());
            // remind_time is parsed as a numeric string and formatted by
            // TimeUtils.getTimeStrDate3. When it is empty, only the status text is shown.
            if (!TextUtils.isEmpty(item.getRemind_time())) {
                String dateTime = TimeUtils.getTimeStrDate3(Long.valueOf(item.getRemind_time()));
                // A record counts as reminded when is_sms or is_wechat equals "1". Both values
                // must be non-null, because equals is called on them directly.
                if (item.getIs_sms().equals("1") || item.getIs_wechat().equals("1")) {
                    tv_time.setText(dateTime + " | 已提醒");
                } else {
                    tv_time.setText(dateTime + " | 未提醒");
                }
            } else {
                if (item.getIs_sms().equals("1") || item.getIs_wechat().equals("1")) {
                    tv_time.setText("已提醒");
                } else {
                    tv_time.setText("未提醒");
                }
            }
        }
    }
}
