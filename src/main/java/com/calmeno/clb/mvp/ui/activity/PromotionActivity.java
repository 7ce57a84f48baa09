/*
 * Shows the promoted products of one brand as a paged list with pull-to-refresh and load-more. It
 * can also show a tip built from the promotion's buy and derate values. initData reads the extras,
 * wires the list and refresh layout, and asks for page 1. getData records the page it asks for,
 * and showData, called back by the presenter, commits that page, replaces or appends rows and
 * decides whether more can be loaded. Tapping a row's ll_parent opens that product's detail by its
 * id.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPromotionComponent;
import com.calmeno.clb.mvp.contract.PromotionContract;
import com.calmeno.clb.mvp.model.entity.Promotion;
import com.calmeno.clb.mvp.presenter.PromotionPresenter;
import com.calmeno.clb.mvp.ui.adapter.PromotionAdapter;
import com.calmeno.clb.utils.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 品牌促销: the promoted products of one brand (extras brandid and name, and the promotion's buy and
 * derate), paged. A product opens its detail.
 */
public class PromotionActivity extends BaseActivity<PromotionPresenter> implements PromotionContract.View {

    private SmartRefreshLayout refreshLayout;
    private PromotionAdapter mAdapter;
    private String brandid = "";
    /**
     * Last page shown. It moves only in showData, so a failed load-more leaves it unchanged and
     * the next load-more asks for the same page again.
     */
    private int p = 1;
    /**
     * Page size sent to the server, and also the test for whether a page came back full.
     */
    private int rollpage = 10;
    /**
     * Page of the request in flight, copied into p when its data arrive.
     */
    private int loadingPage = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPromotionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_promotion; //这是view
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // May be null if the extra is absent; it is passed on to every request as it is.
        brandid = getIntent().getStringExtra("brandid");
        String name = getIntent().getStringExtra("name");
        String buy = getIntent().getStringExtra("buy");
        String derate = getIntent().getStringExtra("derate");
        ((TextView) findViewById(R.id.nav_title)).setText(TextUtils.isEmpty(name) ? "促销" : name);
        ((ImageView) findViewById(R.id.nav_back)).setOnClickListener(v -> finish());
        TextView tvTip = findViewById(R.id.tv_tip);
        // The tip needs both values; if either is missing or empty it is hidden rather than built
        // from half the data.
        if (TextUtils.isEmpty(buy) || TextUtils.isEmpty(derate)) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setText(Constants.getStoreProActTypeHomeList("1", buy, derate));
        }
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PromotionAdapter(new ArrayList<>());
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_parent) {
                Intent intent = new Intent(this, NewStockStoreCommodityDetailActivity.class);
                intent.putExtra("id", mAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        // Refresh restarts at page 1; load-more asks for the page after the last one shown.
        refreshLayout.setOnRefreshListener(layout -> getData(1));
        refreshLayout.setOnLoadMoreListener(layout -> getData(p + 1));
        getData(1);
    }

    private void getData(int page) {
        loadingPage = page;
        mPresenter.getData("", brandid, page, rollpage);
    }

    @Override
    public void showData(ArrayList<Promotion> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        p = loadingPage;
        // Page 1 replaces the rows, as on a refresh or the first load; any later page is appended.
        if (p == 1) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // A short page ends paging: with rollpage 10, a page of 7 turns load-more off and a page
        // of 10 keeps it on. A refresh that returns a full page turns it back on.
        refreshLayout.setEnableLoadMore(data.size() >= rollpage);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops both spinners so a failed request does not leave either one running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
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
}
