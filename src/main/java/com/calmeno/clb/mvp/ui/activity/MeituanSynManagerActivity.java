/*
 * Shows up to 100 Meituan foods not yet bound to a local product, filtered by the search box and
 * refreshed by pulling down, with edit, bind and delete actions on each row. load builds its
 * request with unbound and passes it to the presenter as page 0; showGoods ends the refresh and
 * replaces the list. onGoodClick is public and static and takes the activity and presenter as
 * arguments, so other screens can call the same row actions. The list is read again whenever the
 * presenter calls changed and whenever a MeituanGoodManagerRefreshEvent arrives. To receive that
 * event, the activity stays registered on EventBus from initData until onDestroy.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMeituanGoodManagerComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanGoodManagerContract;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;
import com.calmeno.clb.mvp.presenter.MeituanGoodManagerPresenter;
import com.calmeno.clb.mvp.ui.adapter.MeituanSynManagerAdapter;
import com.calmeno.clb.mvp.ui.event.MeituanGoodManagerRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 美团绑定管理: 还没绑定本地商品的美团商品 (food_list, is_bind 0, MeituanSynManagerAdapter), 按名称搜索; 一行可编辑或绑定
 * (MeituanEditGoodBindActivity 里选本地商品), 或删除. 营销页入口 22.
 */
public class MeituanSynManagerActivity extends BaseActivity<MeituanGoodManagerPresenter> implements MeituanGoodManagerContract.View {
    TextView navTitle;
    NewClearEditText clearSerach;
    SmartRefreshLayout refreshLayout;
    private final MeituanSynManagerAdapter adapter = new MeituanSynManagerAdapter(new ArrayList<>());

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMeituanGoodManagerComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_meituan_select_goods;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The isRegistered guard stops a second initData call from registering again, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        navTitle = findViewById(R.id.nav_title);
        clearSerach = findViewById(R.id.clear_serach);
        refreshLayout = findViewById(R.id.refreshLayout);
        navTitle.setText("绑定管理");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> onGoodClick(view, adapter.getItem(position)));
        // Everything arrives in a single request of up to 100 rows, so load-more is off;
        // pull-to-refresh simply repeats that request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> load());
        MeituanGoodManagerActivity.onSearch(clearSerach, this::load);
        load();
    }

    private void load() {
        // Page index 0 is passed because this screen has a single list; showGoods does not use the
        // index.
        mPresenter.getGoods(0, unbound(clearSerach.getText().toString()));
    }

    /**
     * The foods bound to no local product whose name holds the keyword (food_list, is_bind 0).
     */
    public static HashMap<String, String> unbound(String keyword) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "food_list");
        params.put("token", UserManage.getInstance().getUser().getToken());
        params.put("p", "1");
        params.put("rollpage", "100");
        params.put("is_bind", "0");
        // The keyword is sent exactly as typed, and is empty when the search box is empty.
        params.put("keyword", keyword);
        return params;
    }

    private void onGoodClick(View view, MeituanGoodManagerListBean good) {
        onGoodClick(this, mPresenter, view, good);
    }

    /**
     * 编辑 and 绑定 open the food's form, where a local product is picked; 删除 asks first.
     */
    public static void onGoodClick(Activity activity, MeituanGoodManagerPresenter presenter, View view, MeituanGoodManagerListBean good) {
        switch (view.getId()) {
            case R.id.tv_edit:
            case R.id.tv_bind:
                // Edit and bind open the same form, with isedit "1" and the food serialised to
                // JSON under meituangood. This screen does not wait for a result; it reloads when
                // the refresh event arrives.
                activity.startActivity(new Intent(activity, MeituanEditGoodBindActivity.class).putExtra("meituangood", new Gson().toJson(good))
                        .putExtra("isedit", "1"));
                break;
            case R.id.tv_delete:
                // Nothing is sent until the dialog's 删除 button is pressed, and the request is
                // keyed by the food's app_food_code; 取消 leaves the food untouched.
                DialogUtil.showNewCommonConfirm(activity, null, "确定删除美团商品【" + good.getName() + "】？", (View.OnClickListener) v -> {
                    HashMap<String, String> delete = new HashMap<>();
                    delete.put("act", "delete_food");
                    delete.put("token", UserManage.getInstance().getUser().getToken());
                    delete.put("app_food_code", good.getApp_food_code());
                    presenter.change(delete);
                }, "删除", "取消");
                break;
        }
    }

    @Override
    public void showGoods(int page, List<MeituanGoodManagerListBean> goods) {
        // The refresh indicator is closed here whether load came from a pull, a search, a change
        // or an event.
        refreshLayout.finishRefresh();
        adapter.setNewData(goods);
    }

    @Override
    public void showStoreClass(List<GoodsTypeBean> classes) {
    }

    @Override
    public void changed() {
        load();
    }

    /**
     * A food was bound or edited: the unbound foods are read again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListener(MeituanGoodManagerRefreshEvent event) {
        load();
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
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard skips unregistering when registration never happened, and once unregistered
        // the destroyed activity no longer receives refresh events.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }
}
