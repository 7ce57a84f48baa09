/*
 * Shows, on tablet, the Meituan goods not yet bound, filtered by the search box. Item actions are
 * handed to MeituanSynManagerActivity.onGoodClick. Every path goes through load(), which always
 * asks for page 0 and replaces the whole list in showGoods: the first load, pull-to-refresh, a
 * search, a changed() call and a MeituanGoodManagerRefreshEvent. The fragment registers on the
 * default EventBus in initData and unregisters in onDestroy.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMeituanGoodManagerComponent;
import com.calmeno.clb.mvp.contract.MeituanGoodManagerContract;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;
import com.calmeno.clb.mvp.presenter.TabMeituanSynManagerPresenter;
import com.calmeno.clb.mvp.ui.activity.MeituanGoodManagerActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanSynManagerActivity;
import com.calmeno.clb.mvp.ui.adapter.TabMeituanSynManagerAdapter;
import com.calmeno.clb.mvp.ui.event.MeituanGoodManagerRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 平板美团的绑定管理页: 还没绑定本地商品的美团商品 (TabMeituanSynManagerAdapter), 按名称搜索; 编辑、绑定、删除同手机的绑定管理.
 */
public class TabMeituanSynManagerFragment extends BaseFragment<TabMeituanSynManagerPresenter> implements MeituanGoodManagerContract.View {
    NewClearEditText clearSerach;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    /**
     * Created with the fragment, before any view exists, and attached to the list in initData.
     */
    private final TabMeituanSynManagerAdapter adapter = new TabMeituanSynManagerAdapter(new ArrayList<>());

    public static TabMeituanSynManagerFragment newInstance() {
        return new TabMeituanSynManagerFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMeituanGoodManagerComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_meituan_syn_manager, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The isRegistered check keeps a repeated initData from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) ->
                MeituanSynManagerActivity.onGoodClick(getActivity(), mPresenter, view, adapter.getItem(position)));
        refreshLayout.setEnableLoadMore(false);
        // No load-more: the list is always requested whole, as page 0.
        refreshLayout.setOnRefreshListener(layout -> load());
        // A search reruns load with the box's current text.
        MeituanGoodManagerActivity.onSearch(clearSerach, this::load);
        load();
    }

    private void load() {
        // The box text passes through MeituanSynManagerActivity.unbound before it reaches the
        // presenter. Page 0 is always requested, so every call reloads from the start.
        mPresenter.getGoods(0, MeituanSynManagerActivity.unbound(clearSerach.getText().toString()));
    }

    @Override
    public void showGoods(int page, List<MeituanGoodManagerListBean> goods) {
        // The refresh spinner is closed on every answer, including answers that no pull started.
        refreshLayout.finishRefresh();
        // setNewData replaces rather than appends, which matches the single page request.
        adapter.setNewData(goods);
    }

    @Override
    public void showStoreClass(List<GoodsTypeBean> classes) {
    }

    @Override
    public void changed() {
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListener(MeituanGoodManagerRefreshEvent event) {
        load();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }
}
