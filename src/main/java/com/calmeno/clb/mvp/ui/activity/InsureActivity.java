/*
 * Shows a paged list of insurance entries with a keyword search, a start/end date range and a
 * state filter, plus labels for the order count and total fee. Typing in the search box calls
 * getInsuranceList directly. Date picks, clearing the dates, a filter choice, the empty view and
 * event id 18 go through autoRefresh, whose onRefresh resets pageIndex and requests after a short
 * delay. getInsuranceList reads the current filters from the views, builds a parameter map with
 * pageIndex, rollpage and state, and hands it to the presenter. Results come back through
 * getInsuranceListResult, where the refresh flag chooses between replacing and appending rows.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerInsureComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InsureContract;
import com.calmeno.clb.mvp.model.entity.InsureEntity;
import com.calmeno.clb.mvp.model.entity.InsureListEntity;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.presenter.InsurePresenter;
import com.calmeno.clb.mvp.ui.adapter.InsureListAdapter;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeleteInventoryTypeButtomPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DataFormatUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class InsureActivity extends BaseActivity<InsurePresenter> implements InsureContract.View {

    /**
     * A 1-based page number sent as "p". onRefresh and the search handler reset it to 1, and
     * onLoadMore increments it before requesting.
     */
    int pageIndex = 1;
    /**
     * The page size sent as "rollpage"; with pageIndex 3 the request asks for page 3 at 8 rows per
     * page.
     */
    int rollpage = 8;
    /**
     * The state filter sent with every request. It starts at 0 and is replaced by the integer id
     * picked in the filter popup.
     */
    int state = 0;
    @BindView(R.id.clearSerach)
    NewClearEditText clearSerach;//搜索
    /**
     * Created on the first filter tap and reused afterwards, so its option list is built only
     * once.
     */
    private SeleteInventoryTypeButtomPopup popupView;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    InsureListAdapter mAdapter;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    View emptyView;

    /**
     * These hold the last values sent. getInsuranceList overwrites all three from the views before
     * each request, so they never drive a request by themselves.
     */
    String begin = "";
    String end = "";
    String keyword = "";

    /**
     * Runs on the main thread because it touches mRefreshLayout; only id 18 reloads, and any other
     * id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent msg) {
        int id = msg.getId();
        if (id == 18) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInsureComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        return R.layout.activity_insure;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        navTitle.setText("宠物险");
        navRightText2.setText("保险说明");
        navRightText2.setVisibility(View.VISIBLE);
        // The list, adapter and refresh listener are set up before the search subscription, so
        // they exist when a search-triggered request returns.
        initRecyclerView();

        initSearchView();
    }

    private Subscription searchSubscription;

    private void initSearchView() {
        // textChanges also emits the box's current text on subscribe, so this fires once 300 ms
        // after setup. debounce emits on a background scheduler, so observeOn moves each value
        // back to the main thread before pageIndex and the views are touched.
        searchSubscription = RxTextView.textChanges(clearSerach) // 对editText的文本监听
                .map(text -> text.toString())  // 获得editText的文本
                .debounce(300, TimeUnit.MILLISECONDS) // 只有在editText的文本输入停止300毫秒之后才继续发射数据流
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> {
                    // Every keyword change replaces the list, starting again from page 1.
                    pageIndex = 1;
                    getInsuranceList(true);
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops a pending debounced value from requesting
        // data for a finished screen; the null check covers a destroy before initSearchView ran.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 分割线

        mRecyclerView.addItemDecoration(
                new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, AppUtils.dip2px(this,  5), R.color.divide_gray_color));
        // Starts empty; rows arrive only through getInsuranceListResult.
        mAdapter = new InsureListAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null, false);

        // The placeholder's inner layout is made visible explicitly, and a tap anywhere on it
        // reruns a full refresh from page 1.
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            // 刷新界面
            mRefreshLayout.autoRefresh();
        });
        mAdapter.setEmptyView(emptyView);

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so the next page is sent; after the first page
                // (p=1), the first load-more sends p=2.
                pageIndex++;
                // The request goes out after 300 ms, and finishLoadMore(500) ends the animation on
                // its own timer rather than when the response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getInsuranceList(false);
                        refreshLayout.finishLoadMore(500);
                    }
                }, 300);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Any refresh, including autoRefresh from filters, dates or events, restarts at
                // page 1 so the result replaces the list.
                pageIndex = 1;
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getInsuranceList(true);
                        refreshLayout.finishRefresh(500);
                    }
                }, 300);
            }
        });

        // Opens the detail screen for the tapped row and passes its id under the "id" extra.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InsureListEntity bean = (InsureListEntity) adapter.getData().get(position);
            Intent intent = new Intent(getContext(), InsureDetailActivity.class);
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        });


        // Initial request for page 1, made as soon as the list is ready.
        getInsuranceList(true);
    }

    private void getInsuranceList(boolean isRefresh) {
        // Filters are read from the views at request time, so the labels and the search box decide
        // what is sent. An empty date label sends an empty begin or end.
        keyword = clearSerach.getText().toString().trim();
        begin = tvStartTime.getText().toString().trim();
        end = tvEndTime.getText().toString().trim();
        // act selects the list operation, p and rollpage page it, and state, begin, end and
        // keyword filter it.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("act", "insurance_lists");
        maps.put("token", UserManage.getInstance().getUser().token);
        maps.put("state", state);
        maps.put("p", pageIndex);
        maps.put("rollpage", rollpage);
        maps.put("begin", begin);
        maps.put("end", end);
        maps.put("keyword", keyword);
        // isRefresh goes along with the map, so the matching result can be replaced or appended.
        mPresenter.getInsuranceList(maps, isRefresh);
    }

    @OnClick({R.id.back, R.id.nav_right_text2, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_filtrate, R.id.tv_add,  R.id.iv_qingchu})
    public void onClickView(View v){
        // Each case matches an id wired to this handler; any other id falls to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.back:
                killMyself();
                break;
            case R.id.nav_right_text2:
                // Opens the help page in WebActivity2, passing title and url extras.
                Intent intent = new Intent(getContext(), WebActivity2.class);
                intent.putExtra("title", "保险说明");
                intent.putExtra("url", "http://v6.petshop.example/Public/Uploads/app/lnsurance.html");
                startActivity(intent);
                break;
            case R.id.tv_start_time:
                // The picker is given tvStartTime as its target. On a pick, the callback shows the
                // clear icon and reloads only if tvEndTime already has text, so choosing a single
                // side leaves the list unchanged.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        // 刷新界面
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            mRefreshLayout.autoRefresh();
                        }


                    }
                });

                break;
            case R.id.tv_end_time:
                // Mirror of the start case: picking an end date while the start is still blank
                // only shows the clear icon.
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);

                        // 刷新界面
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            mRefreshLayout.autoRefresh();
                        }
                    }
                });

                break;
            case R.id.iv_qingchu:
                // Clears the text and refreshes, so the list drops the date filter.
                tvStartTime.setText("");
                tvEndTime.setText("");
                mRefreshLayout.autoRefresh();
                break;
            case R.id.tv_filtrate:
                // Opens the state filter popup under the tapped label, or resyncs it if it is
                // already open.
                showPartShadow(v);
                break;
            case R.id.tv_add:
                // Opens the add screen with no extras.
                startActivity(new Intent(getContext(), InsureAddActivity.class));
                break;
            default:
                break;
        }
    }

    //筛选
    private void showPartShadow(View view) {
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        // A second tap while the popup is showing only resets its selection to the current state;
        // it does not build or show the popup again.
        if (popupView != null && popupView.isShow()) {
            popupView.setDuf(String.valueOf(state));
            return;
        }
        if (popupView == null) {
            // Anchored at the tapped view, with options taken from Constants.getInsureStateType().
            popupView = (SeleteInventoryTypeButtomPopup) new XPopup.Builder(getContext())
                    .atView(view)
                    .asCustom(new SeleteInventoryTypeButtomPopup(getContext(), Constants.getInsureStateType()));
        }

        popupView.show();

        // The callback is set again on every show. goleId is parsed with Integer.valueOf, so
        // option ids must be numeric strings. The chosen text becomes the label, and autoRefresh
        // reloads page 1 with the new state.
        popupView.setCustomPartShadow(new SeleteInventoryTypeButtomPopup.CustomPartShadow() {
            @Override
            public void onCustomSelete(String goleId, String attrValue) {
                state = Integer.valueOf(goleId);
                tvFiltrate.setText(attrValue);
                if (mRefreshLayout != null) {
                    mRefreshLayout.autoRefresh();
                }
            }
        });
        // Marks the current state as the default choice; on first open this is 0.
        popupView.setDuf(String.valueOf(state));

    }

    /**
     * No loading indicator is shown; the refresh layout's animation is the only progress feedback.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before ArmsUtils is asked to start anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getInsuranceListResult(InsureEntity entity, boolean refresh) {

        // A null entity changes nothing, leaving the previous totals and rows on screen.
        if (entity != null) {

            // The count and fee labels are rewritten on every response, whether refresh or
            // load-more, so they show the latest totals.
            tvNum.setText(entity.getNumbers() + "单");

            // A blank amount keeps the old fee. Otherwise the string is parsed as a double and
            // passed through DataFormatUtils.twoDecimal before the suffix is added.
            if (StringUtils.isNotBlank(entity.getAmount())) {
                tvFee.setText(DataFormatUtils.twoDecimal(Double.valueOf(entity.getAmount())) + "元");

            }

            // refresh true replaces the rows and false appends the next page; a null list leaves
            // the rows untouched in either case.
            if (refresh) {
                //刷新
                if (entity.getLists() != null) {
                    mAdapter.setNewData(entity.getLists());
                }
            } else {
                //加载
                if (entity.getLists() != null) {
                    mAdapter.addData(entity.getLists());
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and routes the @OnClick ids to onClickView once the base
        // onCreate has run.
        ButterKnife.bind(this);
    }
}
