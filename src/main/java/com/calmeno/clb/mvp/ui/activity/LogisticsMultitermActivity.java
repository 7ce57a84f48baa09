/*
 * Lists the logistics records passed in the launching intent, and opens a detail screen for a
 * tapped record. initData reads the "logisticsList" and "key" extras, fills the RecyclerView
 * through LogAdapter and installs an empty view for when there are no rows. Tapping a row's main
 * area starts QueryLogisticsActivity with the same key, a type of "1" and the tapped record. The
 * presenter comes from a Dagger component built in setupActivityComponent.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLogisticsMultitermComponent;
import com.calmeno.clb.mvp.contract.LogisticsMultitermContract;
import com.calmeno.clb.mvp.model.entity.LogisticsCommon;
import com.calmeno.clb.mvp.presenter.LogisticsMultitermPresenter;

import java.util.ArrayList;
import java.util.List;

public class LogisticsMultitermActivity extends BaseActivity<LogisticsMultitermPresenter> implements LogisticsMultitermContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    LogAdapter mAdapter;
    /**
     * Holds the list read from the intent in initData, and is also the adapter's data.
     */
    ArrayList<LogisticsCommon> logisticsList = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLogisticsMultitermComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_logistics_multiterm;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v -> {
            finish();
        });
        navTitle.setText("订单物流");
        // The extra must be an ArrayList or the cast throws. The element type is not checked at
        // this point.
        logisticsList = (ArrayList<LogisticsCommon>) getIntent().getSerializableExtra("logisticsList");
        // The key is captured by the child-click lambda and forwarded unchanged to the detail
        // screen.
        String key = getIntent().getStringExtra("key");
        getIntent().getStringExtra("type");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new LogAdapter(logisticsList));
        // layout_empty is made visible explicitly, so the empty view has visible content whenever
        // the adapter shows it.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // Child clicks fire only for ids registered with addOnClickListener in convert. Only
        // R.id.main is registered, so this switch has that single case.
        mAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            LogisticsCommon item = (LogisticsCommon) adapter1.getItem(position);
            switch (view.getId()) {
                case R.id.main:
                    Intent intent = new Intent(this, QueryLogisticsActivity.class);
                    intent.putExtra("key", key);
                    intent.putExtra("type", "1");
                    // The whole tapped record travels as an extra, so LogisticsCommon must be
                    // storable in an Intent.
                    intent.putExtra("logistics", item);
                    startActivity(intent);
                    break;
            }
        });
    }

    /**
     * Renders one logistics_multiterm_item row per record, showing its tracking number and
     * shipping method.
     */
    class LogAdapter extends BaseQuickAdapter<LogisticsCommon, BaseViewHolder> {
        public LogAdapter(@Nullable List<LogisticsCommon> data) {
            super(R.layout.logistics_multiterm_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, LogisticsCommon item) {
            // Registers the main area on every bind, so recycled rows still report child clicks.
            helper.addOnClickListener(R.id.main);
            TextView tvCode = helper.getView(R.id.tv_code);
            TextView tvLogisticsMethod = helper.getView(R.id.tv_name);
            // For a record with code "SF1", the text reads "物流单号：SF1". A null code becomes the
            // text "null".
            tvCode.setText("物流单号："+item.getCode());
            String logisticsname = item.getLogisticsname();
            tvLogisticsMethod.setText("物流方式："+logisticsname);
        }
    }

    public void hideLoading() {

    }

    public void showLoading() {

    }

    /**
     * A null message throws before any snackbar is shown.
     */
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
