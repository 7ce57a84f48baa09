/*
 * Shows a pageable, searchable list of local goods and opens an edit screen for the row the user
 * picks. Pull-to-refresh, load-more and every change to the search text call refreshData, which
 * builds the request map and passes it to the presenter. The presenter replies through
 * getLocalGoodsListData, setPageNum, finishRefresh and finishLoadMore. pageNum and keywords are
 * the shared state: keywords follows the search box, and pageNum changes only when the presenter
 * calls setPageNum. A sticky event either closes the screen or starts a fresh refresh.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMeituanSelectGoodsComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanSelectGoodsContract;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.presenter.MeituanSelectGoodsPresenter;
import com.calmeno.clb.mvp.ui.adapter.MeituanSelectGoodsAdapter;
import com.calmeno.clb.mvp.ui.event.MeituanGoodManagerRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeituanSelectGoodsActivity extends BaseActivity<MeituanSelectGoodsPresenter> implements MeituanSelectGoodsContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.rl_circle)
    RelativeLayout rlCircle;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * This is the page a load-more asks for, and only setPageNum changes it, so the presenter
     * decides which page comes next.
     */
    private int pageNum = 1;
    /**
     * Page size, sent as rollpage with every request.
     */
    private int pageNumber = 10;
    /**
     * Last search text. The watcher updates it on every edit, and both refresh and load-more reuse
     * it.
     */
    private String keywords = "";

    MeituanSelectGoodsAdapter mAdapter;
    List<MeituanSelectGoodsBean> meituanSelectGoodsBeans;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMeituanSelectGoodsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // The guard avoids the exception EventBus throws when the same subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
        navTitle.setText("选择本地商品");
        // The refresh listener is installed before initRecyclerView because that method ends with
        // autoRefresh, and its onRefresh needs a handler to start the first request.
        initRefreshListener();

        initRecyclerView();

        initSearchListener();

    }

    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty, and the first page arrives later through
        // getLocalGoodsListData.
        List<MeituanSelectGoodsBean> list = new ArrayList<>();
        mAdapter = new MeituanSelectGoodsAdapter(list);
        recyclerview.setAdapter(mAdapter);

        setEmptyView();

        //子view监听事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // The chosen row is serialized to JSON and passed as the goodsbean extra, so the
                // opened screen must parse the same shape.
                case R.id.tv_select:
                    Intent intent = new Intent(MeituanSelectGoodsActivity.this, MeituanEditGoodBindActivity.class);
                    intent.putExtra("goodsbean",new Gson().toJson(mAdapter.getData().get(position)));
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });

        refreshLayout.autoRefresh();
    }

    public void setEmptyView() {
        // Tapping the empty view retries the load by starting a refresh.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);

        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
        });

        mAdapter.setEmptyView(emptyView);
    }

    public void initRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onLoadMore");
                initLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onRefresh");
                initRefresh();
            }
        });
    }

    public void initSearchListener() {
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, starts a new first-page request with the
                // current text.
                keywords = s.toString();
                initRefresh();
            }
        });
    }

    public void initRefresh() {
        // A refresh always asks for page 1 (see refreshData), so the pageNum passed here only
        // reaches the presenter.
        refreshData(true, pageNum, keywords);
    }


    public void initLoadMore() {
        refreshData(false, pageNum, keywords);
    }


    /**
     * isRefresh chooses the page: true sends p=1 regardless of pageNum, and false sends pageNum as
     * given. For example, after the presenter calls setPageNum(3), a load-more sends p=3 and
     * rollpage=10. The token is read from the current user on every call.
     */
    public void refreshData(boolean isRefresh, int pageNum, String keywords) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act", "local_list_app");
        hashMap.put("token", UserManage.getInstance().getUser().getToken());
        hashMap.put("keyword", keywords);
        if (isRefresh) {
            hashMap.put("p", "1");
        } else {
            hashMap.put("p", pageNum + "");
        }
        hashMap.put("rollpage", pageNumber + "");
        // The presenter receives isRefresh and pageNum back so it can choose between replacing and
        // appending and work out the next page.
        mPresenter.requestLocalGoodsListData(hashMap, isRefresh, pageNum);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the nav_back click to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.nav_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.nav_back) {
            finish();
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshListener(MeituanGoodManagerRefreshEvent message) {
        // Removing the sticky event stops it from being delivered again when this or another
        // subscriber registers later.
        EventBus.getDefault().removeStickyEvent(message);
        // If isIsfinish is true the screen closes; otherwise the list reloads from page 1.
        if(message.isIsfinish())
        {
            killMyself();
        }else
        {
            refreshLayout.autoRefresh();
        }
    }


    @Override
    public int setPageNum(int pagenum) {
        // The presenter calls this to set the page the next load-more will request; it returns the
        // stored value.
        this.pageNum = pagenum;
        return pageNum;
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        if(EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void getLocalGoodsListData(List<MeituanSelectGoodsBean> meituanSelectGoodsBeans, boolean isRefresh) {
        // When isRefresh is true this page replaces the list; when false it is appended after the
        // rows already shown.
        this.meituanSelectGoodsBeans = meituanSelectGoodsBeans;
        if (isRefresh) {
            mAdapter.setNewData(meituanSelectGoodsBeans);
        } else {
            mAdapter.addData(meituanSelectGoodsBeans);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_meituan_select_goods;
    }
}
