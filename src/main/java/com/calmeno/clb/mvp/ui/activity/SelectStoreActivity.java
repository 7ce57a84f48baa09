/*
 * Builds a list screen whose data request goes through a second presenter, EnterStorePresenter,
 * alongside the injected SelectStorePresenter. initData builds that presenter by hand in
 * setupActivityComponent1 from the application component's parts and then calls getData, which
 * asks it for the agent list. Pull-to-refresh repeats the request, and results come back through
 * showAgentList from EnterStoreContract.View. AgentListAdapter chooses a background image for each
 * agent from its id.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerSelectStoreComponent;
import com.calmeno.clb.di.module.SelectStoreModule;
import com.calmeno.clb.mvp.contract.EnterStoreContract;
import com.calmeno.clb.mvp.contract.SelectStoreContract;
import com.calmeno.clb.mvp.model.EnterStoreModel;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.mvp.presenter.EnterStorePresenter;
import com.calmeno.clb.mvp.presenter.SelectStorePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

public class SelectStoreActivity extends BaseActivity<SelectStorePresenter> implements SelectStoreContract.View, EnterStoreContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Null until setupActivityComponent1 runs; getData relies on it being set.
     */
    EnterStorePresenter mPresenter2;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as its view.
        DaggerSelectStoreComponent
                .builder()
                .appComponent(appComponent)
                .selectStoreModule(new SelectStoreModule(this))
                .build()
                .inject(this);
    }


    public void setupActivityComponent1() {
        // Passing this as the view makes the presenter report back to this activity's
        // showAgentList and showMessage. Its other parts come from the application's AppComponent.
        mPresenter2 = new EnterStorePresenter(new EnterStoreModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());

    }




    private void getData() {

        mPresenter2.getAgentList();
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Must run before getData, otherwise mPresenter2 is still null and the call throws
        // NullPointerException.
        setupActivityComponent1();
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        getData();
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("进货商城");
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed after 500 ms regardless of the request, and a new
                // agent-list request is started.
                refreshLayout.finishRefresh(500);
                getData();

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }
        });


        // One span makes the grid lay out as a single column.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        // With nested scrolling off, the list does not pass scroll events on to a scrolling
        // parent.
        recyclerview.setNestedScrollingEnabled(false);

    }

    @Override
    public void showAgentList(ArrayList<Agent> list) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null; otherwise nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Only checks for null; the intent is not started.
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in this activity's layout.
        ButterKnife.bind(this);
    }



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_store;
    }


    private class AgentListAdapter extends BaseQuickAdapter<Agent, BaseViewHolder> {

        public AgentListAdapter(List<Agent> data) {
            // Each row uses item_adapter_list, with rl_bg as its background and tv_name as its
            // label.
            super(R.layout.item_adapter_list, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, Agent item) {
            RelativeLayout bg = holder.getView(R.id.rl_bg);
            TextView tv_name = holder.getView(R.id.tv_name);
            tv_name.setText(item.getAgentname());
            // The id decides the background: "1" and "6" both get bg_2, "7" gets bg_1, and any
            // other id, for example "3", gets bg_3. A null id throws NullPointerException here.
            if (item.getId().equals("1")) {
                bg.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_2));
            } else if (item.getId().equals("7")) {
                bg.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_1));
            } else if (item.getId().equals("6")) {
                bg.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_2));
            } else {
                bg.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_3));
            }

        }

    }


}
