/*
 * Lists insurance records in a pull-to-refresh, paged list, with an order count and a total amount
 * shown above it. Every load goes through getInsuranceList, which reads the keyword box and both
 * date fields at call time, adds the state filter and the current page, and passes the map to the
 * presenter. getInsuranceListResult replaces the list when isRefresh is true and appends
 * otherwise. pageIndex is shared by all triggers: refresh and search reset it to 1, and load-more
 * increments it. Date picks, the state popup, the empty view and MessageEvent id 18 all start a
 * refresh through autoRefresh.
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
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerInsure2Component;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.Insure2Contract;
import com.calmeno.clb.mvp.model.entity.InsureEntity;
import com.calmeno.clb.mvp.model.entity.InsureListEntity;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.presenter.Insure2Presenter;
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

public class Insure2Activity extends BaseActivity<Insure2Presenter> implements Insure2Contract.View {
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_add)
    TextView tv_add;
    InsureListAdapter mAdapter;
    View emptyView;

    private SeleteInventoryTypeButtomPopup popupView;
    private Subscription searchSubscription;
    /**
     * 1-based page number sent as "p". After two load-mores from a fresh list it is 3.
     */
    int pageIndex = 1;
    /**
     * Sent unchanged as "rollpage" with every request.
     */
    int rollpage = 8;
    /**
     * State filter sent with each request. It starts at 0 and is replaced by the integer parsed
     * from the id chosen in the filter popup.
     */
    int state = 0;
    /**
     * begin, end and keyword are overwritten from the widgets on every request, so these initial
     * values are never sent.
     */
    String begin = "";
    String end = "";
    String keyword = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // autoRefresh runs the layout's onRefresh handler, which resets pageIndex and reloads page
        // 1.
        if (event.getId() == 18) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInsure2Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        return R.layout.activity_insure2; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("宠物险");
        navRightText2.setText("保险说明");
        navRightText2.setVisibility(View.VISIBLE);
        initRecyclerView();
        initSearchView();
    }

    private void initSearchView() {
        // Text changes are debounced by 300 ms, so only the last edit in a burst of typing
        // reloads. Results are observed on the main thread because the handler touches views and
        // pageIndex. The subscription is kept so onDestroy can cancel it.
        searchSubscription = RxTextView.textChanges(clearSerach)
                .map(CharSequence::toString)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // A new keyword always restarts at page 1 with isRefresh true, replacing
                    // rather than appending rows.
                    pageIndex = 1;
                    getInsuranceList(true);
                });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, AppUtils.dip2px(this, 5), R.color.divide_gray_color));
        mAdapter = new InsureListAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        // The empty view is inflated without a parent; tapping it triggers a refresh.
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> mRefreshLayout.autoRefresh());
        mAdapter.setEmptyView(emptyView);

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the delayed request, so the request asks for the
                // next page.
                pageIndex++;
                // The request is posted 300 ms later on the layout's handler. The load-more
                // indicator is closed after 500 ms whether or not the presenter has answered.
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

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped row's id is passed as the "id" extra to the detail screen.
            InsureListEntity item = (InsureListEntity) adapter.getData().get(position);
            Intent intent = new Intent(getContext(), InsureDetail2Activity.class);
            intent.putExtra("id", item.getId());
            startActivity(intent);
        });

        // First load of page 1, made after the adapter and listeners are in place.
        getInsuranceList(true);
    }

    private void getInsuranceList(boolean isRefresh) {
        // Filters are read from the widgets now, so clearing the dates with iv_qingchu only
        // affects the next request.
        keyword = clearSerach.getText().toString().trim();
        begin = tvStartTime.getText().toString().trim();
        end = tvEndTime.getText().toString().trim();

        HashMap<String, Object> map = new HashMap<>();
        map.put("act", "insurance_lists");
        map.put("token", UserManage.getInstance().getUser().token);
        // All filters are sent every time; an unset date or keyword goes out as an empty string.
        map.put("state", state);
        map.put("p", pageIndex);
        map.put("rollpage", rollpage);
        map.put("begin", begin);
        map.put("end", end);
        map.put("keyword", keyword);
        mPresenter.getInsuranceList(map, isRefresh);
    }

    @OnClick({R.id.nav_iv_back, R.id.nav_right_text2, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_filtrate, R.id.tv_add, R.id.iv_qingchu})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_qingchu:
                // Clears both dates without reloading; the next request sends empty begin and end.
                tvStartTime.setText("");
                tvEndTime.setText("");
                break;
            case R.id.nav_iv_back:
                killMyself();
                break;
            case R.id.nav_right_text2:
                Intent intent = new Intent(getContext(), WebActivity2.class);
                intent.putExtra("title", "保险说明");
                intent.putExtra("url", "http://app.example/Public/Uploads/app/lnsurance.html");
                startActivity(intent);
                break;
            case R.id.tv_start_time:
                // After a start date is picked, the clear button appears. A refresh runs only if
                // an end date is already set, so a range is queried only once both ends exist.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            mRefreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.tv_end_time:
                // Mirror of the start-date case: the refresh waits until a start date is also
                // present.
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            mRefreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.tv_filtrate:
                showPartShadow(v);
                break;
            case R.id.tv_add:
                startActivity(new Intent(getContext(), InsureAdd2Activity.class));
                break;
        }
    }

    /**
     * If the popup is already showing, only the current state is marked again. Otherwise the popup
     * is built once, anchored to the tapped view, and reused on later taps. The selection listener
     * is reattached on each show. Picking an entry parses its id into state (a non-numeric id
     * throws NumberFormatException), updates the label and refreshes.
     */
    private void showPartShadow(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (popupView != null && popupView.isShow()) {
            popupView.setDuf(String.valueOf(state));
            return;
        }
        if (popupView == null) {
            popupView = (SeleteInventoryTypeButtomPopup) new XPopup.Builder(getContext()).atView(view).asCustom(new SeleteInventoryTypeButtomPopup(getContext(), Constants.getInsureStateType()));
        }
        popupView.show();
        popupView.setCustomPartShadow(new SeleteInventoryTypeButtomPopup.CustomPartShadow() {
            @Override
            public void onCustomSelete(String id, String name) {
                state = Integer.valueOf(id);
                tvFiltrate.setText(name);
                if (mRefreshLayout != null)
                    mRefreshLayout.autoRefresh();
            }
        });
        popupView.setDuf(String.valueOf(state));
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
        // Cancelling the search stream stops a pending debounced search from calling
        // getInsuranceList after destruction.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void getInsuranceListResult(InsureEntity result, boolean isRefresh) {
        // A null result leaves the list and the header figures unchanged.
        if (result != null) {
            tvNum.setText(result.getNumbers() + "单");
            // A blank amount keeps the previous text. Otherwise it is parsed as a double and
            // formatted by twoDecimal; a non-numeric amount throws NumberFormatException.
            if (StringUtils.isNotBlank(result.getAmount())) {
                tvFee.setText(DataFormatUtils.twoDecimal(Double.valueOf(result.getAmount())) + "元");
            }

            // A refresh replaces the rows and a load-more appends them; a null list leaves the
            // adapter as it was.
            if (isRefresh) {
                if (result.getLists() != null) {
                    mAdapter.setNewData(result.getLists());
                }
            } else {
                if (result.getLists() != null) {
                    mAdapter.addData(result.getLists());
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }
}
