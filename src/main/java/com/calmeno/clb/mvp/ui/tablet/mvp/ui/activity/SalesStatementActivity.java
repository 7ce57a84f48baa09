/*
 * Shows SalesStatement rows for one date as a paged RecyclerView list with pull-to-refresh and
 * load-more. initData puts today's date in tvTime1, sets up the adapter and requests page 1
 * through the presenter. The presenter answers through showData, which replaces the list for page
 * 1 and appends for later pages. The shared page counter indexs decides replace versus append, so
 * every fresh query resets it to 1 first. A reply shorter than pageNumber (10 rows) ends
 * load-more.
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
import com.calmeno.clb.mvp.model.entity.SalesStatement;
import com.calmeno.clb.mvp.ui.adapter.SalesAmountAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerSalesStatementComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.SalesStatementModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesStatementContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.SalesStatementPresenter;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class SalesStatementActivity extends BaseActivity<SalesStatementPresenter> implements SalesStatementContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_seach)
    TextView tvSeach;


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Adapter placeholder shown when the list has no rows; tapping it reloads page 1.
     */
    private View emptyView;
    /**
     * First-page rows; showData replaces it when page 1 returns rows, and the load-more listener
     * checks its size.
     */
    private ArrayList<SalesStatement> amounts = new ArrayList<>();
    private SalesAmountAdapter mAdapter;
    /**
     * Page to request next, starting at 1; showData reads it to choose between replacing and
     * appending.
     */
    private int indexs = 1;
    /**
     * Page size sent with every request and compared with each reply's size.
     */
    private int pageNumber = 10;

    /**
     * Builds the Dagger component with this activity as the module's view and injects mPresenter,
     * which getData relies on.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSalesStatementComponent
                .builder()
                .appComponent(appComponent)
                .salesStatementModule(new SalesStatementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getData reads the query date from this text, so it must hold a date before the first
        // request.
        tvTime1.setText(TimeUtils.getCurrentDate());
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("销售报表");
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null, false);
        View netError = emptyView.findViewById(R.id.layout_empty);
        netError.setVisibility(View.VISIBLE);
        //获取数据
        getData(indexs);
        // Resets indexs so the reply replaces the list instead of being appended to it.
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(indexs);
        });
        mAdapter = new SalesAmountAdapter(amounts);
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // Spinner stays on for the initial request until showData turns it off.
        mSwipeRefreshLayout.setRefreshing(true);

        // After a pull, it waits 1200 ms, shows the held first page again and re-requests page 1.
        // The spinner is cleared right after sending, and showData clears it again when the reply
        // arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(amounts);
            indexs = 1;
            getData(indexs);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        mAdapter.setOnLoadMoreListener(() -> {
            // With a first page of 7 rows, 7 < 10 ends load-more with no request. With 10 rows,
            // indexs becomes 2 and page 2 is requested.
            if (amounts.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                indexs++;
                // The request is posted through the RecyclerView's queue, so it runs after the
                // load-more callback returns.
                mRecyclerView.postDelayed(() -> getData(indexs), 0);
            }
        }, mRecyclerView);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sales_statement;
    }


    /**
     * Always queries the date currently shown in tvTime1, for the given page and size pageNumber.
     */
    private void getData(int index) {
        mPresenter.getData(tvTime1.getText().toString(),index,pageNumber);
    }
    @OnClick({R.id.nav_back, R.id.tv_time1, R.id.tv_seach})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            // Opens TimeUtils.showTime with tvTime1, whose text the next getData call sends as the
            // date.
            case R.id.tv_time1:
                TimeUtils.showTime(this, tvTime1, "请选择日期", "1");
                break;
            case R.id.tv_seach:
                // A new search starts from page 1 so showData replaces rather than appends.
                indexs = 1;
                getData(1);
                break;
        }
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
        // Binds the @BindView fields and the @OnClick handler through ButterKnife.
        ButterKnife.bind(this);

    }

    @Override
    protected void setScreenBgLight() {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(ArrayList<SalesStatement> amounts) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Page 1 replaces the list. For example, 10 rows keep load-more open, 4 rows end it, and 0
        // rows clear the list.
        if (indexs == 1) {
            if (amounts.size() > 0) {
                this.amounts = amounts;
                mAdapter.setNewData(amounts);

                if (amounts.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // Empty first page: ends load-more and clears the adapter's rows so emptyView can
                // show; the amounts field keeps its previous value.
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(amounts);
            }
        } else {
            if (amounts.size() > 0) {
                // Later pages append. A short page such as 3 rows is added and then ends
                // load-more, and an empty page just ends it.
                mAdapter.loadMoreComplete();
                mAdapter.addData(amounts);
                if (amounts.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

}
