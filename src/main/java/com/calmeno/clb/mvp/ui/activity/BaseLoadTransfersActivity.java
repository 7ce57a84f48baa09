/*
 * Gives list screens a shared base for a paged list with pull-to-refresh, an empty state and a
 * toggled search panel. initData runs initView, the subclass's initData, initRecycleView and
 * initPaginate, then loads the first page through getData. The subclass reports its item count
 * through getDataSize and wraps each page fetch in startLoadMore and endLoadMore. These set the
 * isLoadingMore flag that Paginate polls and show or hide its footer. showLoading and hideLoading
 * always route spinner changes through an RxJava main-thread hop, so any thread may call them.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.R;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseLoadTransfersActivity<P extends IPresenter> extends BaseLoadActivity2<P> implements SwipeRefreshLayout.OnRefreshListener, IView, View.OnClickListener {
    protected RecyclerView mRecyclerView;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Paginate reads this flag through isLoading, so no new onLoadMore fires while a page fetch is
     * in progress.
     */
    protected boolean isLoadingMore;
    protected RelativeLayout mEmptyLayout;
    protected Paginate mPaginate;
    protected FrameLayout frameLayout;
    protected RelativeLayout mMainLayout;
    protected RelativeLayout mLayout;
    protected EditText searchText;
    protected String mKey;
    boolean isShow = false;
    /**
     * onRefresh sets this and onLoadMore clears it. getData reads it to decide whether to replace
     * the list or add a page to it.
     */
    protected boolean pullToRefresh = true;
    /**
     * Allows more pages only while below 3, through hasMore. At 3 or above, Paginate is told all
     * items are loaded.
     */
    protected int NullTime = 0;

    @Override
    protected void onPause() {
        super.onPause();
        // Collapses an open search panel when the activity pauses, so isShow and the panel's
        // visibility stay in step.
        if (isShow) {
            mLayout.setVisibility(View.GONE);
            isShow = false;
        }
    }

    public abstract int getDataSize();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: the views must be found before the list and Paginate are set up, and
        // getData runs last so its footer calls have a Paginate to use.
        initView();
        initData();
        initRecycleView();
        initPaginate();
        getData();
    }

    protected abstract void initData();

    protected void initView() {
        mRecyclerView = findViewById(R.id.Recycler_view);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setFocusable(true);
        mSwipeRefreshLayout.setFocusableInTouchMode(true);
        mSwipeRefreshLayout.requestFocus();
        // On tablets the refresh layout gets 10dp top and left padding and a different background.
        if (AppUtils.isPad(this)) {
            mSwipeRefreshLayout.setPadding(AppUtils.dip2px(this, 10), AppUtils.dip2px(this, 10), 0, 0);
            mSwipeRefreshLayout.setBackgroundResource(R.color.background2);
        }
        frameLayout = findViewById(R.id.base_layout);
        mMainLayout = findViewById(R.id.main_layout);
        mLayout = findViewById(R.id.search_layout);
        // Toggles the search panel on every touch event. It returns false so the touch still
        // reaches the panel's children.
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickSearch();
                return false;
            }
        });
        // initSearch runs before mEmptyLayout and searchText are assigned, so an override must not
        // read them.
        initSearch();
        mEmptyLayout = findViewById(R.id.layout_empty);
        searchText = findViewById(R.id.search_et_input);
        findViewById(R.id.search_btn).setOnClickListener(this);
        findViewById(R.id.empty_icon).setOnClickListener(this);
    }

    protected abstract void initSearch();


    public void clickSearch() {
        if (!isShow) {
            mLayout.setVisibility(View.VISIBLE);
            isShow = true;
        } else {
            mLayout.setVisibility(View.GONE);
            isShow = false;
        }
    }

    @Override
    public void onRefresh() {
        if (mSwipeRefreshLayout != null) {
            // Clears the spinner after five seconds in case no hideLoading arrives.
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
            }, 5000);
        }
        // Marks the request as a refresh before getData runs.
        pullToRefresh = true;
        getData();
    }

    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, AppUtils.dip2px(this, 10), R.color.divide_gray_color));
        // Tablets use a 3-column grid with an extra horizontal divider. Phones use one column.
        if (AppUtils.isPad(this)) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 3));
            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.HORIZONTAL,
                    AppUtils.dip2px(this, 10), R.color.divide_gray_color));
        } else {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
        }
    }

    protected abstract void getData();

    private Boolean hasMore() {
        if (NullTime < 3) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hooks Paginate to the RecyclerView with a threshold of 0, so it asks for more only when the
     * last item comes into view. The footer starts hidden.
     */
    protected void initPaginate() {
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                pullToRefresh = false;
                LogUtils.d("onLoadMore");
                // Fetches another page only if the list already has items and hasMore holds. For
                // example, 5 items with NullTime 2 fetches, but 0 items or NullTime 3 switches the
                // footer off instead.
                if (getDataSize() > 0 && hasMore()) {
                    getData();
                } else {
                    // Posting defers the footer change until after the scroll callback that
                    // invoked onLoadMore.
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mPaginate != null) {
                                mPaginate.setHasMoreDataToLoad(false);
                            }
                        }
                    });
                }
            }

            @Override
            public boolean isLoading() {
                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems() {
                return !hasMore();
            }
        };
        // 上拉加载的控制
        mPaginate = Paginate.with(mRecyclerView, callbacks)
                .setLoadingTriggerThreshold(0)
                .build();
        mPaginate.setHasMoreDataToLoad(false);
    }


    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            // Even on the main thread the spinner starts on a later main-thread pass, not at once.
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
        }
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            // Same main-thread path as showLoading, so a hide never runs ahead of an earlier show.
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> mSwipeRefreshLayout.setRefreshing(false));
        }
    }

    /**
     * Marks a page fetch as running and shows the footer. Before initPaginate only the flag
     * changes.
     */
    public void startLoadMore() {
        isLoadingMore = true;
        if (mPaginate != null) {
            mPaginate.setHasMoreDataToLoad(true);
        }
    }

    /**
     * Must follow each page fetch, or isLoading stays true and paging stops. The footer is hidden
     * through a post on the RecyclerView.
     */
    public void endLoadMore() {
        isLoadingMore = false;
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("setHasMoreDataToLoad-false");
                if (mPaginate != null) {
                    mPaginate.setHasMoreDataToLoad(false);
                }
            }
        });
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

    /**
     * Swaps the list for the empty-state layout when getDataSize is 0, and back again otherwise.
     * It does nothing until all three views exist.
     */
    protected void refreshView() {
        if (mSwipeRefreshLayout != null && mRecyclerView != null && mEmptyLayout != null) {
            if (getDataSize() > 0) {
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mEmptyLayout.setVisibility(View.GONE);
            } else {
                mSwipeRefreshLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                mEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The empty icon retries with the current search key. The search button stores the typed
        // text in mKey first, then reloads. Other ids do nothing.
        switch (v.getId()) {
            case R.id.empty_icon:
                onRefresh();
                break;
            case R.id.search_btn:
                mKey = searchText.getText().toString();
                onRefresh();
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout, so every id that initView looks up must be
        // defined there.
        return R.layout.activity_base_recyclerview3;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
