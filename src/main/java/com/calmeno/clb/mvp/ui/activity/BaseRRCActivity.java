/*
 * Drives a list in phases. initData binds the shared views and search controls, lets the subclass
 * set up its adapter, installs the layout manager and a Paginate wrapper, and then asks for the
 * first data. A refresh (swipe, empty-view tap or search) sets pullToRefresh true before getData,
 * while Paginate's load-more sets it false, so getData can tell a reload from an append.
 * isLoadingMore, NullTime and getDataSize are the shared state the paging callbacks read.
 * startLoadMore and endLoadMore set isLoadingMore and the footer flag.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmeno.clb.R;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;

/**
 * Base list screen (refreshable RecyclerView with paging, search panel, key strip and empty view)
 * of the older settings lists. The title bar (nav_back, nav_title, nav_right_text1/2) is bound by
 * each subclass; subclasses set their adapter in initData and supply the data calls.
 */
public abstract class BaseRRCActivity<P extends IPresenter> extends BaseLoadActivity<P> implements SwipeRefreshLayout.OnRefreshListener, IView, View.OnClickListener {
    protected RecyclerView mRecyclerView;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected RelativeLayout mEmptyLayout;
    /**
     * The strip under the title bar; the lists that have no key filter hide it.
     */
    protected View layoutKey;
    protected RelativeLayout mLayout;
    protected EditText searchText;
    protected Paginate mPaginate;
    protected boolean isLoadingMore;
    protected String mKey;
    protected boolean isShow = false;
    protected boolean pullToRefresh = true;
    /**
     * Empty pages in a row since the last refresh; paging stops at 3.
     */
    protected int NullTime = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_base_recyclerview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views first, then the subclass (adapter), then the layout manager before Paginate wraps
        // the list; getData runs last.
        findListViews();
        initData();
        initRecycleView();
        initPaginate();
        getData();
    }

    private void findListViews() {
        mRecyclerView = findViewById(R.id.Recycler_view);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mEmptyLayout = findViewById(R.id.layout_empty);
        layoutKey = findViewById(R.id.layout_key);
        mLayout = findViewById(R.id.search_layout);
        searchText = findViewById(R.id.search_et_input);
        findViewById(R.id.search_btn).setOnClickListener(this);
        findViewById(R.id.empty_icon).setOnClickListener(this);
        // initSearch runs after searchText and search_layout are bound, so subclasses can
        // configure them there.
        initSearch();
    }

    protected abstract void initData();

    protected abstract void initSearch();

    protected abstract void getData();

    public abstract int getDataSize();

    /**
     * One column with 10dp gray dividers; the subclasses set their own.
     */
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The refresh listener is set here, so a subclass that overrides initRecycleView must set
        // it itself or swiping does nothing.
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, AppUtils.dip2px(this, 10), R.color.divide_gray_color));
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
    }

    protected void initPaginate() {
        mPaginate = Paginate.with(mRecyclerView, new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                pullToRefresh = false;
                // More data is requested only when rows exist and fewer than 3 empty pages have
                // come back. Otherwise the footer is switched off, posted to the list so the
                // change happens after this callback returns.
                if (getDataSize() > 0 && NullTime < 3) {
                    getData();
                } else {
                    mRecyclerView.post(() -> mPaginate.setHasMoreDataToLoad(false));
                }
            }

            @Override
            public boolean isLoading() {
                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems() {
                // Paginate stops asking for more once NullTime is 3 or above.
                return NullTime >= 3;
            }
        }).setLoadingTriggerThreshold(0).build();
        // The footer starts hidden; startLoadMore turns it on.
        mPaginate.setHasMoreDataToLoad(false);
    }

    public void clickSearch() {
        // This toggles rather than sets, so onPause calls it only while the panel is open, to
        // close it.
        isShow = !isShow;
        mLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isShow) {
            clickSearch();
        }
    }

    @Override
    public void onRefresh() {
        pullToRefresh = true;
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.empty_icon:
                onRefresh();
                break;
            case R.id.search_btn:
                // The typed text becomes mKey, the panel closes, and the list reloads as a refresh
                // with the new key.
                mKey = searchText.getText().toString();
                clickSearch();
                onRefresh();
                break;
        }
    }

    /**
     * Shows the list when it has rows, else the empty view (whose tap refreshes).
     */
    protected void refreshView() {
        boolean has = getDataSize() > 0;
        mSwipeRefreshLayout.setVisibility(has ? View.VISIBLE : View.GONE);
        mEmptyLayout.setVisibility(has ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // These replace BaseLoadActivity's dialog with the swipe spinner. Posting queues the
        // change on the view's UI thread, so callers need not be on it.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(true));
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
    }

    public void startLoadMore() {
        // Marks a request as in flight, so Paginate's isLoading returns true and no second request
        // starts.
        isLoadingMore = true;
        mPaginate.setHasMoreDataToLoad(true);
    }

    public void endLoadMore() {
        isLoadingMore = false;
        // Hiding the footer is posted for the same reason as in onLoadMore.
        mRecyclerView.post(() -> mPaginate.setHasMoreDataToLoad(false));
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
