/*
 * Shows the current user's pets in a paged list with pull-to-refresh and load-more. initData sets
 * up the RecyclerView and requests page 1. Refresh resets p to 1, and load-more increments it.
 * Each request is a parameter map passed to the presenter together with an isClear flag.
 * getPetsListDataResult then replaces the adapter data when isClear is true and appends the new
 * items otherwise.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerSearchPetsComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.SearchPetsContract;
import com.calmeno.clb.mvp.model.entity.MemberPetList;
import com.calmeno.clb.mvp.presenter.SearchPetsPresenter;
import com.calmeno.clb.mvp.ui.adapter.SearchPetListAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @PackgeName com.calmeno.clb.mvp.ui.activity
 * @Description 搜索宠物
 */
public class SearchPetsActivity extends BaseActivity<SearchPetsPresenter> implements SearchPetsContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    SearchPetListAdapter mAdapter;
    /**
     * Page number sent as "p" with each request; it starts at 1 and is changed only by the refresh
     * and load-more handlers.
     */
    int p = 1;
    /**
     * Sent as "rollpage" with every request; it stays fixed at 8.
     */
    int rollpage = 8;
    /**
     * The list object passed to the adapter when it is created.
     */
    List<MemberPetList> memberPetLists;
    /**
     * Shown by the adapter when it has no items; tapping it starts a refresh.
     */
    View emptyView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Binds this activity as the view when building the component, then injects the presenter.
        DaggerSearchPetsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, this.getResources().getColor(R.color.newnav_white));
        return R.layout.activity_search_pets;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("搜索宠物");
        navBack.setOnClickListener(v -> finish());

        initRecyclerView();
        getPetsListData(true);
    }

    private void initRecyclerView() {
        memberPetLists = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this,
                1,
                AppUtils.dip2px(this, 5), R.color.divide_gray_color));
        mAdapter = new SearchPetListAdapter(memberPetLists);
        mRecyclerView.setAdapter(mAdapter);
        // Inflated without a parent; the adapter attaches it through setEmptyView.
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // autoRefresh leads to onRefresh, so tapping the empty view reloads page 1.
        emptyView.setOnClickListener(v -> mRefreshLayout.autoRefresh());
        mAdapter.setEmptyView(emptyView);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // p goes up before the request runs 300 ms later; two load-mores after a refresh
                // ask for page 3. finishLoadMore(500) does not wait for the response.
                p++;
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getPetsListData(false);
                        refreshLayout.finishLoadMore(500);
                    }
                }, 300);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting p to 1 means the next load-more after a refresh asks for page 2.
                p = 1;
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getPetsListData(true);
                        refreshLayout.finishRefresh(500);
                    }
                }, 300);
            }
        });
    }

    private void getPetsListData(boolean isClear) {
        // The raw map holds mixed String and int values; token and id come from UserManage's
        // current user, which must not be null.
        HashMap map = new HashMap<>();
        map.put("act", "member_pet_list");
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("p", p);
        map.put("rollpage", rollpage);
        map.put("userid", UserManage.getInstance().getUser().id);
        mPresenter.getPetsListData(map, isClear);
    }

    @Override
    public void getPetsListDataResult(List<MemberPetList> list, boolean isClear) {
        // isClear is true for the first load and for refresh, so the data is replaced; load-more
        // passes false, so the next page is appended.
        if (isClear) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
