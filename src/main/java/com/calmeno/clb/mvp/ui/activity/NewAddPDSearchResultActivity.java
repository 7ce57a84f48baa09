/*
 * Shows a search-result list from the NewInventoryData ArrayList passed in the "data" extra, in a
 * vertical RecyclerView backed by NewManualOutStorageAdapter. Item and child click listeners are
 * registered on the adapter. getInStockByBarcode builds an inStockByBarcode request from an
 * optional barcode and id and sends it through the presenter. showInStockByBarcode receives the
 * reply. The back arrow finishes the screen without setting a result.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewAddPDSearchResultComponent;
import com.calmeno.clb.mvp.contract.NewAddPDSearchResultContract;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.presenter.NewAddPDSearchResultPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewManualOutStorageAdapter;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class NewAddPDSearchResultActivity extends BaseActivity<NewAddPDSearchResultPresenter> implements NewAddPDSearchResultContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * initData overwrites this with the "data" extra, so the empty default only stands until then.
     */
    ArrayList<NewInventoryData> data = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewAddPDSearchResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {


        return R.layout.activity_new_add_p_d_search_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("搜索结果");
        navBack.setOnClickListener(v -> {
            finish();
        });

        // The extra must have been stored as an ArrayList; any other type throws
        // ClassCastException here.
        data = (ArrayList<NewInventoryData>) getIntent().getSerializableExtra("data");

        // Called after data is read so the adapter is built with the list from the Intent.
        initRecyclerView();

    }

    NewManualOutStorageAdapter mAdapter;

    private void initRecyclerView() {

        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new NewManualOutStorageAdapter(data);

        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewInventoryData item = (NewInventoryData) adapter.getItem(position);
            // Looks up the tv_number view in the row at the clicked position inside recyclerview.
            TextView viewByPosition = (TextView) adapter.getViewByPosition(recyclerview, position, R.id.tv_number);
            view.getId();

        });

    }

    /**
     * barcode and id are each added only when non-empty, e.g. barcode "123" with an empty id sends
     * just act and barcode.
     */
    public void getInStockByBarcode(String barcode, String id) {
        // With no injected presenter the request is skipped silently.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "inStockByBarcode");
            if (!TextUtils.isEmpty(barcode)) {
                map.put("barcode", barcode);
            }
            if (!TextUtils.isEmpty(id)) {
                map.put("id", id);
            }
            mPresenter.getInStockByBarcode(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showInStockByBarcode(String result) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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
}
