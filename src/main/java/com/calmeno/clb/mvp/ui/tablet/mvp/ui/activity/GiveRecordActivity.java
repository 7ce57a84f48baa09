/*
 * Shows a searchable list of GiveRecord items for a chosen date, one page at a time. initData sets
 * up the adapter, empty view, swipe refresh and load-more, then asks for page 1. getData sends the
 * date text, search text, page index and page size to the presenter, and the results come back
 * through showData. indexs holds the page being requested: every refresh path resets it to 1,
 * load-more raises it by one, and showData reads it to decide between replacing and appending
 * rows.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.GiveRecord;
import com.calmeno.clb.mvp.ui.adapter.GiveRecordAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerGiveRecordComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.GiveRecordModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.GiveRecordContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.GiveRecordPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class GiveRecordActivity extends BaseActivity<GiveRecordPresenter> implements GiveRecordContract.View {


    @BindView(R.id.nav_title)
    TextView navTitle;

    @BindView(R.id.tv_time1)
    TextView tvTime1;

    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    @BindView(R.id.nav_back)
    ImageView navBack;

    private GiveRecordAdapter mAdapter;

    /**
     * Holds the first page's rows. showData replaces it only when page 1 is non-empty, and the
     * load-more check reads its size.
     */
    private ArrayList<GiveRecord> amounts = new ArrayList<>();
    /**
     * The page number, counted from 1, of the most recent request.
     */
    private int indexs = 1;
    /**
     * Page size sent to the presenter. It is also the threshold: a page with fewer rows than this
     * ends paging.
     */
    private int pageNumber = 10;
    private View emptyView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects the
        // presenter into it.
        DaggerGiveRecordComponent
                .builder()
                .appComponent(appComponent)
                .giveRecordModule(new GiveRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_give_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("赠送记录");
        // The date field starts at today's date, and its text is sent as the date filter on every
        // request.
        tvTime1.setText(TimeUtils.getCurrentDate());

        // The empty view is inflated with no parent and later handed to the adapter, which shows
        // it when the list has no rows.
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        getData(indexs);
        // Tapping the empty view reloads from page 1 and shows the refresh spinner until showData
        // stops it.
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(1);
        });

        mAdapter = new GiveRecordAdapter(amounts);
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager mLinearLayout = new LinearLayoutManager(this);
        mLinearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayout);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1,R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // A pull-to-refresh waits 1200 ms, then requests page 1 again. The spinner is turned off
        // as soon as the request is issued, not when the data arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(amounts);
            indexs = 1;
            getData(1);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));

        mAdapter.setOnLoadMoreListener(() -> {
            // With 10 per page, a first page of 7 rows ends paging at once. A first page of 10
            // moves indexs from 1 to 2 and asks for page 2.
            if (amounts.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print","initData: --》"+indexs+"ssss"+pageNumber);
                indexs += 1;
                // Posting with no delay runs the request after the current load-more callback
                // returns, reading indexs at that time.
                mRecyclerView.postDelayed(() -> getData(indexs), 0);
            }
        }, mRecyclerView);

    }

    /**
     * Reads the search box on every call, so load-more pages use whatever text is in the box now,
     * not the text from the first search.
     */
    private void getData(int index) {
        String search = editSearch.getText().toString();
        mPresenter.getData(tvTime1.getText().toString(),search, index, pageNumber);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields and click handlers through GiveRecordActivity_ViewBinding, which
        // searches this window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void setScreenBgLight() {

    }

    @OnClick({R.id.nav_back, R.id.tv_time1, R.id.tv_seach})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_time1:
                // Opens a date picker that writes the chosen date into tvTime1. It takes effect on
                // the next search or refresh.
                TimeUtils.showTime(this, tvTime1, "请选择日期", "1");
                break;
            case R.id.tv_seach:
                // A new search restarts at page 1, so showData replaces the list instead of
                // appending to it.
                mSwipeRefreshLayout.setRefreshing(true);
                indexs = 1;
                getData(1);
                break;
        }
    }

    @Override
    public void showData(ArrayList<GiveRecord> amounts) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (indexs == 1) {
            if (amounts.size() > 0) {
                // The parameter hides the field, so this.amounts is needed to keep the first page
                // for the load-more size check.
                this.amounts = amounts;
                mAdapter.setNewData(amounts);
                if (amounts.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page clears the list, which lets the adapter show the empty view,
                // and stops further loading.
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(amounts);
            }
        } else {
            if (amounts.size() > 0) {
                // Completing the load before adding rows lets the footer reset. A short page then
                // ends paging straight away.
                mAdapter.loadMoreComplete();
                mAdapter.addData(amounts);
                if (amounts.size() != pageNumber) mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreEnd();
            }

        }
    }
}
