/*
 * Shows one stock-count record that arrives as a Serializable in the "data" intent extra, then
 * loads its lines from the server. initData fills the header views from that record and sends an
 * act=stock_order_detail request for its ordernum through the injected presenter. The presenter
 * answers through showStockOrderDetail with a JSON string, which is parsed and handed to the list
 * adapter. The remaining View callbacks only show errors in a dialog, start activities or finish
 * the page.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import com.calmeno.clb.di.component.DaggerNewInventoryPDDetailsComponent;
import com.calmeno.clb.mvp.contract.NewInventoryPDDetailsContract;
import com.calmeno.clb.mvp.model.entity.NewInventoryPDBean;
import com.calmeno.clb.mvp.model.entity.NewInventoryPDDetailsBean;
import com.calmeno.clb.mvp.presenter.NewInventoryPDDetailsPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewInventoryPDDetailsAdapter;
import com.calmeno.clb.utils.TimeUtils;

/**
 * One stock count from the "data" extra: its number, time, operator and profit, and its lines
 * (stock_order_detail).
 */
public class NewInventoryPDDetailsActivity extends BaseActivity<NewInventoryPDDetailsPresenter> implements NewInventoryPDDetailsContract.View {
    /**
     * Created empty in initData before the request is sent, so it exists by the time
     * showStockOrderDetail replaces its data.
     */
    private NewInventoryPDDetailsAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide AppComponent and this view, then injects
        // mPresenter into this activity.
        DaggerNewInventoryPDDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_inventory_p_d_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        ((TextView) findViewById(R.id.nav_title)).setText("盘点详情");
        findViewById(R.id.nav_back).setOnClickListener(view -> finish());
        // The "data" extra must be present: info is read on the following lines without a null
        // check. An empty inputtime shows as blank; any other value goes through Long.valueOf, so
        // a non-numeric time throws NumberFormatException.
        NewInventoryPDBean info = (NewInventoryPDBean) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.tv_ordernum)).setText(info.getOrdernum());
        ((TextView) findViewById(R.id.tv_inputtime)).setText(TextUtils.isEmpty(info.getInputtime()) ? "" : TimeUtils.getTimeStrDate3(Long.valueOf(info.getInputtime())));
        ((TextView) findViewById(R.id.tv_manager_name)).setText(info.getManager_name());
        ((TextView) findViewById(R.id.tv_profit)).setText(info.getProfit());
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The list stays empty until the server's lines arrive.
        recyclerview.setAdapter(mAdapter = new NewInventoryPDDetailsAdapter(new ArrayList<>()));
        // The detail request is skipped when no presenter was injected, so the page then shows
        // only the header.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "stock_order_detail");
            // The record's ordernum is the only key that ties the request to this count.
            map.put("ordernum", info.getOrdernum());
            mPresenter.getStockOrderDetail(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showStockOrderDetail(String data) {
        // A null or empty response leaves the current rows unchanged. Otherwise the JSON must be
        // an array of NewInventoryPDDetailsBean, and it replaces the adapter's data completely.
        // The TypeToken subclass keeps the generic list type for Gson.
        if (!TextUtils.isEmpty(data)) {
            ArrayList<NewInventoryPDDetailsBean> list = new Gson().fromJson(data, new TypeToken<ArrayList<NewInventoryPDDetailsBean>>() {
            }.getType());
            mAdapter.setNewData(list);
        }
    }

    /**
     * No loading indicator is shown while the request runs.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter errors appear as a failure dialog.
        DialogUtil.showFail(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
