/*
 * Shows a searchable, paged list of local goods from which the user picks one to bind.
 * Pull-to-refresh, load-more and edits in the search box all end in refreshData, which builds the
 * local_list request map and passes it to the presenter. Results come back through the contract's
 * view methods setPageNum, finishRefresh, finishLoadMore and getLocalGoodsListData. Those methods
 * and each new request share the pageNum and keywords fields. Tapping an item's select child opens
 * ElemeEditGoodBindActivity with the item as JSON, and a MessageEvent with id 1 closes this
 * screen.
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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerElemeSelectGoodsComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemeSelectGoodsContract;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.presenter.ElemeSelectGoodsPresenter;
import com.calmeno.clb.mvp.ui.adapter.ElemeSelectGoodsAdapter;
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

/**
 * Suppresses deprecation warnings for calls such as getResources().getColor(int) in initView.
 */
@SuppressWarnings("deprecation")
public class ElemeSelectGoodsActivity extends BaseActivity<ElemeSelectGoodsPresenter> implements ElemeSelectGoodsContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Adapter that owns the displayed rows; getLocalGoodsListData either replaces them or appends
     * to them.
     */
    ElemeSelectGoodsAdapter mAdapter;
    /**
     * Starts as the empty list given to the adapter, then holds whichever page was delivered last.
     */
    List<ElemeSelectGoodBean> mElemeSelectGoodBeanList;
    /**
     * Page index sent on load-more. Only setPageNum changes it, so the next page number is
     * supplied from outside this class.
     */
    private int pageNum = 1;
    /**
     * Page size sent as rollpage, for example 10 rows per request.
     */
    private int pageNumber = 10;
    /**
     * Current search text; it starts empty, so the first request sends an empty keyword.
     */
    private String keywords = "";

    /**
     * Runs on the main thread so killMyself can finish the activity directly; any id other than 1
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        switch (event.getId()) {
            case 1://关闭
                killMyself();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check pairs with the one in initData, so registering and unregistering
        // each happen at most once.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void setupActivityComponent(
            @NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter, which
        // refreshData calls on every request.
        DaggerElemeSelectGoodsComponent

                .builder()

                .appComponent(appComponent)

                .view(this)

                .build()
                .inject(this);
    }

    @Override
    public int initView(
            @Nullable Bundle savedInstanceState) {
        // Sets a light status bar using the newnav_white color; the returned id is the layout for
        // this screen.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        return R.layout.activity_eleme_select_goods;
    }

    @Override
    public void initData(
            @Nullable Bundle savedInstanceState) {
        // Registers before any loading starts, so a close event sent while the list is open is
        // received.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        navTitle.setText("选择本地商品");

        //刷新监听
        initRefreshListener();

        // The refresh listener must already be installed here, because initRecyclerView ends with
        // autoRefresh and that fires onRefresh.
        initRecyclerView();

        // Added last, so typing reloads from page 1 with the new text.
        initSearchListener();
    }

    private void initRecyclerView() {
        // The adapter starts on this empty list, so the empty view shows until the first response
        // arrives.
        mElemeSelectGoodBeanList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        //创建适配器
        mAdapter = new ElemeSelectGoodsAdapter(mElemeSelectGoodBeanList);
        recyclerview.setAdapter(mAdapter);
        //设置数据为空
        setEmptyView();

        // Only taps on the tv_select child react. The bean at the tapped position in the adapter's
        // data is sent as JSON under the goodsbean extra.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_select:
                    Intent intent = new Intent(this, ElemeEditGoodBindActivity.class);
                    intent.putExtra("goodsbean", new Gson().toJson(mAdapter.getData().get(position)));
                    startActivity(intent);
                    break;
            }
        });

        // Starts the first load: autoRefresh fires onRefresh, which requests page 1 with the
        // current keywords.
        refreshLayout.autoRefresh();
    }

    /**
     * 设置数据为空的视图
     */
    public void setEmptyView() {
        // Inflated with a null parent and then handed to the adapter, which shows it whenever the
        // list has no rows.
        View mEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        mEmptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        //刷新数据
        mEmptyView.setOnClickListener(v -> refreshLayout.autoRefresh());
        mAdapter.setEmptyView(mEmptyView);
    }

    public void initRefreshListener() {
        // Both gestures are enabled; each pull goes to initRefresh and each load-more goes to
        // initLoadMore.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onLoadMore");
                initLoadMore();
            }

            @Override
            public void onRefresh(
                    @NonNull RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onRefresh");
                initRefresh();
            }
        });
    }

    /**
     * 搜索监听
     */
    public void initSearchListener() {
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(
                    CharSequence s,
                    int start,
                    int count,
                    int after) {

            }

            @Override
            public void onTextChanged(
                    CharSequence s,
                    int start,
                    int before,
                    int count) {

            }

            @Override
            public void afterTextChanged(
                    Editable s) {
                // Every change, including clearing the box, stores the text and reloads from page
                // 1, so each keystroke sends a request.
                keywords = s.toString();
                initRefresh();
            }
        });
    }

    /**
     * 刷新
     */
    public void initRefresh() {
        // With the refresh flag set, refreshData sends p as 1 whatever pageNum holds, while
        // pageNum still goes to the presenter as pageIndex.
        refreshData(true, pageNum, keywords);
    }

    /**
     * 加载更多
     */
    public void initLoadMore() {
        // Sends the stored pageNum; for example, if setPageNum(3) ran after the last response,
        // this requests p=3.
        refreshData(false, pageNum, keywords);
    }

    /**
     * 刷新数据
     */
    public void refreshData(boolean isReflsh, int pageIndex, String keywords) {
        // The token comes from the logged-in user, bcatid and scatid are sent empty, and rollpage
        // is pageNumber. For example, a refresh with keywords "tea" sends p=1, keyword=tea and
        // rollpage=10.
        HashMap<String, String> datamap = new HashMap<>();
        datamap.put("act", "local_list");
        datamap.put("token", UserManage.getInstance().getUser().getToken());
        datamap.put("keyword", keywords);
        datamap.put("bcatid", "");
        datamap.put("scatid", "");
        if (isReflsh) {
            datamap.put("p", "1");
        } else {
            datamap.put("p", pageIndex + "");
        }
        datamap.put("rollpage", pageNumber + "");
        mPresenter.requestLocalGoodsListData(datamap, isReflsh, pageIndex);
    }

    /**
     * Only nav_back is routed here by the binding class, and it closes the screen.
     */
    @OnClick({R.id.nav_back})
    public void onViewClicked(
            View view) {
        switch (view.getId()) {
            case R.id.nav_back://返回
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(
            @NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(
            @NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int setPageNum(int pagenum) {
        pageNum = pagenum;
        return pagenum;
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
    public void getLocalGoodsListData(
            List<ElemeSelectGoodBean> mLocalLifeBeanList,
            boolean isRefresh) {
        // A refresh replaces all rows with the delivered list, and a load-more appends it after
        // the existing rows. Either way the field ends up pointing at the latest page.
        this.mElemeSelectGoodBeanList = mLocalLifeBeanList;
        if (isRefresh) {
            mAdapter.setNewData(mElemeSelectGoodBeanList);
        } else {
            mAdapter.addData(mElemeSelectGoodBeanList);
        }

    }
}
