/*
 * Shows a paged list of PintuanRegionBean items that it fetches through the presenter, with
 * pull-to-refresh and load-more. Each onResume starts an auto refresh, and its onRefresh calls
 * getData(1). getData sends the page request to the presenter, which answers through
 * showPintuanRegion with a JSON string; page 1 replaces the list and later pages are appended. The
 * current page (indexs) and the size of the last response (nowNum) are shared by getData, the
 * load-more listener and showPintuanRegion. Running items get a per-item CountDownTimer that
 * redraws their remaining time every second. These timers are cancelled on page-1 reloads, in
 * onStop and in onDestroy.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.calmeno.clb.di.component.DaggerGroupBookAreaComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.GroupBookAreaContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.PintuanRegionBean;
import com.calmeno.clb.mvp.presenter.GroupBookAreaPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupBookAreaActivity extends BaseActivity<GroupBookAreaPresenter> implements GroupBookAreaContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Makes sure the refresh listener is registered only on the first call to initRecyclerView.
     */
    private boolean isFirstEnter = true;

    /**
     * Number of items in the last response. Load-more compares it with pageNumber to decide
     * whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page number sent as "p". It starts at 1, is overwritten by getData and is increased by
     * load-more.
     */
    private int indexs = 1;
    /**
     * Page size, sent as "rollpage". A response of exactly 10 items means more may follow; 7 items
     * means the list has ended.
     */
    private int pageNumber = 10;
    AreaAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component and injects this activity, which fills mPresenter. getData does
        // nothing while mPresenter is null.
        DaggerGroupBookAreaComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_book_area;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("集采专区");
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen comes back to the front. This pairs with
        // onStop, which cancels the timers.
        refreshLayout.autoRefresh();

    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                    // Closes the header after 300 ms whether or not the request has returned.
                    // getData(1) also resets indexs to 1, so the response replaces the list.
                    refreshlayout.finishRefresh(300);
                    getData(1);

                }

                // Left empty because loading more is driven by the adapter's own load-more
                // listener below.
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                }
            });
        }
        List<PintuanRegionBean> data = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created with an empty list. Rows appear only after the first
        // showPintuanRegion.
        recyclerview.setAdapter(mAdapter = new AreaAdapter(data));

        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view starts another load of page 1.
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page means there is nothing more to load. For example, nowNum 7 with
            // pageNumber 10 ends loading, while nowNum 10 moves indexs to 2 and requests page 2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs += 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // The request is posted so that it runs after the adapter's load-more callback has
                // returned.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);

        // 点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        // 子条目点击监听
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Clicks on R.id.main reach this listener because convert registers that id with
            // addOnClickListener.
            PintuanRegionBean data1 = (PintuanRegionBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.main:
                    //集采详情
                    Intent intent = new Intent(this, GroupDetailActivity.class);
                    // putExtra accepts the bean only if PintuanRegionBean is Serializable or
                    // Parcelable.
                    intent.putExtra("data", data1);
                    startActivity(intent);
                    break;
            }
        });
    }

    private void getData(int i) {
        // indexs is set before the request goes out, because showPintuanRegion reads it to choose
        // between replacing the list and appending to it.
        this.indexs = i;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "pintuan_region");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            map.put("agentid", UserManage.getInstance().getAgentId());
            mPresenter.getPintuanRegion(AppUtils.getHashMapData(map));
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
        // Fills the @BindView fields from this activity's content view.
        ButterKnife.bind(this);
    }


    /**
     * Binds one row per PintuanRegionBean and owns the countdown timers started for running items.
     */
    public class AreaAdapter extends BaseQuickAdapter<PintuanRegionBean, BaseViewHolder> {
        /**
         * Every timer started in convert is added here, so cleanTimeList can cancel all of them.
         */
        private List<CountDownTimer> timeList = new ArrayList<>();
        /**
         * Holds only the timer started most recently. Cancelling goes through timeList.
         */
        CountDownTimer countDownTimer;

        public AreaAdapter(List<PintuanRegionBean> data) {
            super(R.layout.group_book_area_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PintuanRegionBean item) {
            helper.addOnClickListener(R.id.main);//根布局
            SelectableRoundedImageView ivImage = helper.getView(R.id.iv);
            TextView tvProName = helper.getView(R.id.tv_pro_name);
            TextView tvJoinAmount = helper.getView(R.id.tv_join_amount);
            TextView tvAmount = helper.getView(R.id.tv_amount2);
            ProgressBar progressBar = helper.getView(R.id.progressBar);
            TextView tvCurProPc = helper.getView(R.id.tv_cur_pro_pc);
            LinearLayout llNoStart = helper.getView(R.id.ll_nostart);
            RelativeLayout rlStart = helper.getView(R.id.rl_start);
            TextView tvSingleAmount = helper.getView(R.id.tv_singleamount);
            TextView tvTime = helper.getView(R.id.tv_time);
            TextView tvState = helper.getView(R.id.tv_state);
            TextView tvDiscount = helper.getView(R.id.tv_discount);

            ImageUrl.setImageURL(mContext, ivImage, item.getThumb(), 0);
            tvProName.setText(item.getName());
            // Row holders are reused, so the text is cleared first. Otherwise a row could keep the
            // time text of an item it showed before.
            tvTime.setText("");
            if (item.getState() == 0) {
                //未开始
                tvTime.setTextColor(Color.parseColor("#A6A6A6"));
                tvState.setTextColor(Color.parseColor("#0091ff"));
                llNoStart.setVisibility(View.VISIBLE);
                rlStart.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getStarttime())) {
                    // starttime must be a numeric string. Long.valueOf throws on anything else.
                    tvTime.setText("开团时间：" + TimeUtils.getTimeStrDatehhmm(Long.valueOf(item.getStarttime())));
                }
                tvState.setText("查看精品");
            } else if (item.getState() == 1) {
                //开始
                tvTime.setTextColor(Color.parseColor("#A6A6A6"));
                tvState.setTextColor(Color.parseColor("#0091ff"));
                llNoStart.setVisibility(View.GONE);
                rlStart.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(item.getEndtime())) {

                    long endTime = Long.valueOf(item.getEndtime());
                    // endtime is compared in seconds, so the current time in milliseconds is
                    // divided by 1000. For example, endtime 1000 with now at 940 s gives nTime 60,
                    // a timer of 60000 ms that ticks every 1000 ms.
                    long nowTimeMills = TimeUtils.getNowTimeMills() / 1000;
                    long nTime = endTime - nowTimeMills;
                    tvTime.setText("剩余：" + TimeUtils.getTime(nTime));
                    // The hasDownTimer flag on the bean stops a second timer from starting each
                    // time convert runs again for the same item. nTime > 0 skips items that have
                    // already expired.
                    if (item.getHasDownTimer() == 0 && nTime > 0) {
                        countDownTimer = new CountDownTimer(nTime * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (tvTime != null) {
                                    // The position is looked up on every tick because the list may
                                    // have changed since the timer started. The header count is
                                    // added to turn the list index into an adapter position.
                                    int pos = getData().indexOf(item);
                                    if (pos >= 0) {
                                        // The non-empty payload sends the rebind through the
                                        // partial branch of onBindViewHolder, which rewrites only
                                        // the time text.
                                        notifyItemChanged(pos + getHeaderLayoutCount(), new Object());
                                    }
                                } else {
                                    cleanTimeList();
                                }
                            }

                            @Override
                            public void onFinish() {
                                if (tvTime != null) {
                                    // When time runs out, page 1 is reloaded so the row can show
                                    // its new state.
                                    refreshLayout.autoRefresh();
                                }
                            }
                        }.start();
                        timeList.add(countDownTimer);
                        item.setHasDownTimer(1);
                    }
                }
                tvState.setText("立即参团");

                progressBar.setProgress(item.getPlacepercent());
                tvCurProPc.setText(item.getPlacepercent() + "%");
            } else {
                //结束
                tvTime.setTextColor(Color.parseColor("#FE3A22"));
                tvState.setTextColor(Color.parseColor("#A6A6A6"));
                llNoStart.setVisibility(View.GONE);
                rlStart.setVisibility(View.VISIBLE);
                tvState.setText("已结束");
                // Status "1" shows success text, "2" shows failure text, and any other value
                // leaves the line empty.
                if (item.getStatus().equals("1")) {
                    tvTime.setText("集采成功");
                } else if (item.getStatus().equals("2")) {
                    tvTime.setText("很遗憾，此次集采失败");
                } else {
                    tvTime.setText("");
                }
                progressBar.setProgress(item.getPlacepercent());
                tvCurProPc.setText(item.getPlacepercent() + "%");
            }
            // limitpercent is divided by 10 for display: for example, "85" becomes 8.5.
            double i = Double.parseDouble(item.getLimitpercent()) / 10;
            tvDiscount.setText(AppUtils.formatDouble(i));
            AppUtils.setPriceText4(mContext, item.getSingleamount(), tvSingleAmount, "#FE3A22");
            AppUtils.setPriceText4(mContext, item.getAmount(), tvAmount, "#FE3A22");
            // The joined amount is amount × placepercent / 100 with two decimals, followed by the
            // full amount. For example, amount "200" with placepercent 35 gives "¥70.00/¥200".
            String str = "¥" + String.format("%.2f", Double.valueOf(item.getAmount()) * Double.valueOf(item.getPlacepercent()) / 100.00) + "/¥" + item.getAmount();

            tvJoinAmount.setText(str);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
            // No payload means a full bind through convert. A payload, which comes from a timer
            // tick, only refreshes the remaining time of a running item.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position);
            } else {
                PintuanRegionBean datum = getData().get(position);
                if (datum.getState() == 1) {
                    ((TextView) holder.getView(R.id.tv_time)).setText("剩余：" + TimeUtils.getTime(Long.valueOf(datum.getEndtime()) - TimeUtils.getNowTimeMills() / 1000));
                }
            }
        }

        /**
         * Cancels and forgets every timer. The beans keep hasDownTimer = 1, so convert will not
         * start timers again for those same bean objects; only beans from a new load get new
         * timers.
         */
        public void cleanTimeList() {
            for (int i = 0; i < timeList.size(); i++) {
                timeList.get(i).cancel();
            }
            timeList.clear();
        }
    }

    @Override
    public void showPintuanRegion(String data) {
        // Returns without doing anything if a response arrives before initRecyclerView has created
        // the adapter.
        if (mAdapter == null) {
            return;
        }

        ArrayList<PintuanRegionBean> datas = null;
        // An empty or null string is treated as an empty page. Anything else is parsed as a JSON
        // array of PintuanRegionBean.
        if (TextUtils.isEmpty(data)) {
            datas = new ArrayList<>();
        } else {
            datas = new Gson().fromJson(data, new TypeToken<ArrayList<PintuanRegionBean>>() {
            }.getType());
        }
        nowNum = datas.size();

        if (indexs == 1) {
            // The old rows are about to be replaced, so their timers are cancelled first.
            mAdapter.cleanTimeList();
            if (datas.size() > 0) {
                Log.e("print", "showData: " + datas.size());
                mAdapter.setNewData(datas);
                // A page 1 that has fewer than pageNumber items ends loading at once.
                // loadMoreEnd(true) also hides the load-more footer.
                if (datas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(datas);
            }
        } else {
            if (datas.size() > 0) {
                // Completes the running load before appending. A short page then ends loading, and
                // an empty page ends it directly.
                mAdapter.loadMoreComplete();
                mAdapter.addData(datas);
                if (datas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timers so they do not keep updating or refreshing this list after the activity
        // is gone.
        mAdapter.cleanTimeList();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mAdapter.cleanTimeList();
    }
}
