/*
 * Lists foster orders with a keyword search and paging, and returns the order the user taps to the
 * calling screen with RESULT_OK. Typing, pull-to-refresh, load-more and a tap on the empty view
 * all call getFosterList. That method builds a request map from the shared page counter p, the
 * fixed page size and the trimmed search text, and sends it to the injected presenter. The reply
 * comes back in showFosterListResult, which replaces the list on a refresh and appends on a
 * load-more. onDestroy stops the search subscription.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerSelectFosterComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.SelectFosterContract;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;
import com.calmeno.clb.mvp.presenter.SelectFosterPresenter;
import com.calmeno.clb.mvp.ui.adapter.SelectFosterListAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SelectFosterActivity extends BaseActivity<SelectFosterPresenter> implements SelectFosterContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    SelectFosterListAdapter mAdapter;

    /**
     * Current page number, starting at 1. Refresh and search reset it to 1 and load-more
     * increments it, so a refresh and one load-more leave it at 2.
     */
    int p = 1;
    //显示条数
    int rollpage = 8;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    /**
     * Refreshed from the search box on each request, so it matches the last keyword sent.
     */
    String keyword = "";
    /**
     * Stored so onDestroy can unsubscribe; otherwise the debounced handler could run after the
     * activity is destroyed.
     */
    Subscription searchSubscription;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects SelectFosterPresenter into mPresenter with this activity as the view;
        // getFosterList sends nothing while mPresenter is null.
        DaggerSelectFosterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, this.getResources().getColor(R.color.newnav_white));
        return R.layout.activity_select_foster;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("选择寄养订单");
        navBack.setOnClickListener(v -> {
            finish();
        });
        // initRecyclerView must come first, because the search stream's first emission already
        // requests data that is shown through mAdapter.
        initRecyclerView();

        initSearchView();

    }

    private void initSearchView() {
        // The stream emits the current text when subscribed, which starts an initial load. Fast
        // typing is merged into one request 300 ms after the last change. observeOn brings the
        // callback back to the main thread, because debounce emits on another thread.
        searchSubscription = RxTextView.textChanges(clearSerach)
                .map(CharSequence::toString)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(str -> {
                    // A changed keyword restarts at page 1 and replaces the whole list.
                    p = 1;
                    getFosterList(true);
                });
    }

    private void initRecyclerView() {
        refreshLayout.autoRefresh();
        List<NewFosterListTypeData> mDatas = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty and is filled by showFosterListResult.
        recyclerview.setAdapter(mAdapter = new SelectFosterListAdapter(mDatas, "0"));
        // Shown while the adapter has no rows. Tapping it reloads with isRefresh true but leaves p
        // unchanged, so the current page number is sent.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getFosterList(true);
        });
        mAdapter.setEmptyView(emptyView);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // After 300 ms the page resets to 1 and the list is replaced. The header is closed
                // 500 ms later whether or not the response has arrived.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        p = 1;
                        getFosterList(true);
                        refreshLayout.finishRefresh(500);
                    }
                }, 300);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The counter is incremented before the request, so page 2 follows page 1.
                        // false tells showFosterListResult to append.
                        p = p + 1;
                        getFosterList(false);
                        refreshLayout.finishLoadMore(500);
                    }
                }, 300);


            }
        });

        // The caller reads the order back under the key
        // "NewFosterListTypeData".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewFosterListTypeData item = (NewFosterListTypeData) adapter.getItem(position);
            // The intent is only the result payload; nothing is launched here. finish returns it
            // to the caller.
            Intent intent = new Intent(getContext(), NewFosterDetailsActivity.class);
            intent.putExtra("NewFosterListTypeData", item);
            setResult(RESULT_OK, intent);
            finish();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewFosterListTypeData item = (NewFosterListTypeData) adapter.getItem(position);
            // Only the child view with id main selects the order; taps on other child views do
            // nothing.
            if (view.getId() == R.id.main) {
                Intent intent = new Intent(getContext(), NewFosterDetailsActivity.class);
                intent.putExtra("NewFosterListTypeData", item);
                setResult(RESULT_OK, intent);
                finish();

            }

        });
    }

    private void getFosterList(boolean isRefresh) {
        // Trimmed text is sent, so "  cat " becomes "cat" and spaces alone become an empty
        // keyword.
        keyword = clearSerach.getText().toString().trim();
        // Without an injected presenter nothing is sent and the list does not change.
        if (mPresenter != null) {
            // Raw map holding both strings and ints.
            HashMap params = new HashMap<>();
            params.put("act", "foster_list");
            params.put("token", UserManage.getInstance().getUser().token);
            params.put("p", p);
            params.put("rollpage", rollpage);
            params.put("keyword", keyword);
            mPresenter.getFosterList(params, isRefresh);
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
        // A null message throws; any other is shown as a snackbar.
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
        // Null if initData never ran, so the check prevents a NullPointerException here.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void showFosterListResult(List<NewFosterListTypeData> list, boolean isRefresh) {
        // true replaces the data; false appends, so eight rows plus eight more give sixteen.
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
    }
}
