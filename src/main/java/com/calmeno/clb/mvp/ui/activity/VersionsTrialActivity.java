/*
 * Shows a one-row list with an id and a description, plus a control that copies the id to the
 * clipboard. initData sets the status bar, back button and title, then calls initRecyclerView,
 * which builds the ItemService list and installs ItemAdapter. ItemAdapter's convert fills each row
 * and attaches the copy handler, which writes the row's wx value to the system clipboard and
 * confirms through DialogUtil. The View contract methods pass messages and intents to ArmsUtils or
 * finish the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.calmeno.clb.di.component.DaggerVersionsTrialComponent;
import com.calmeno.clb.mvp.contract.VersionsTrialContract;
import com.calmeno.clb.mvp.model.entity.NewOutStorageData;
import com.calmeno.clb.mvp.presenter.VersionsTrialPresenter;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class VersionsTrialActivity extends BaseActivity<VersionsTrialPresenter> implements VersionsTrialContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Holds the adapter created in initRecyclerView; it stays null until that method runs.
     */
    ItemAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVersionsTrialComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_versions_trial;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v -> {
            finish();
        });
        navTitle.setText("体验更高版本");
        initRecyclerView();
    }


    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView() {
        // The data is fixed: one ItemService holding an id string and a description, built here
        // rather than fetched.
        List<ItemService> OutStorageDatas = new ArrayList<>();
        ItemService ItemService = new ItemService("example_wechat","手把手教您使用宠老板提升门店效率，适合已开店用户。");
        OutStorageDatas.add(ItemService);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is assigned to mAdapter inside the setAdapter call, so the listener
        // registrations below can use the field.
        recyclerview.setAdapter(mAdapter = new ItemAdapter(OutStorageDatas));

        // Row taps have an empty handler and do nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewOutStorageData newOutStorageData = (NewOutStorageData) adapter.getItem(position);
            switch (view.getId()) {

            }
        });
    }

    /**
     * This screen shows no loading indicator, so both loading callbacks are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar helper.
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Plain holder for one row. The adapter reads wx and content directly because both classes are
     * nested in the same outer class.
     */
    private class ItemService {
        private String wx;
        private String content;

        public ItemService(String wx, String content) {
            this.wx = wx;
            this.content = content;
        }
    }

    /**
     * Single-layout adapter. As an inner class it can call the activity's getSystemService from
     * the copy handler.
     */
    public class ItemAdapter extends BaseQuickAdapter<ItemService, BaseViewHolder> {

        public ItemAdapter(List<ItemService> data) {
            super(R.layout.versions_trial_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemService item) {
            TextView tv_wx = ((TextView) helper.getView(R.id.tv_wx));
            TextView tv_copy = ((TextView) helper.getView(R.id.tv_copy));
            TextView tv_content = ((TextView) helper.getView(R.id.tv_content));
            tv_wx.setText("微信号：" + item.wx);
            //设置内容
            tv_content.setText(item.content);
            ((TextView) helper.getView(R.id.tv_copy)).setOnClickListener(v -> {
                ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); // 获取系统剪贴板
                // Only the raw wx value is copied, without the label prefix shown in tv_wx.
                ClipData clipData = ClipData.newPlainText("text", item.wx);
                manager.setPrimaryClip(clipData);
                DialogUtil.showCompleted("复制成功");
            });
        }
    }
}
