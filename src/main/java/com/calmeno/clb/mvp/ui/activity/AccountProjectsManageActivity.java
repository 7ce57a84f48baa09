/*
 * Lists the bookkeeping projects and lets the user add, rename or delete them, with every change
 * sent through the presenter. The presenter's getAllProjects fills the list on open, on pull to
 * refresh and after each change. onProjectChanged also sets a result so the caller knows to
 * reload. Adding and renaming share one edit dialog, chosen by whether a project is passed, and
 * deleting asks for confirmation first.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAccountProjectsManageComponent;
import com.calmeno.clb.mvp.contract.AccountProjectsManageContract;
import com.calmeno.clb.mvp.model.entity.Project2;
import com.calmeno.clb.mvp.presenter.AccountProjectsManagePresenter;
import com.calmeno.clb.utils.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理分类: the bookkeeping projects, with add, rename and delete. After a change the screen
 * returns BookkeepingBookActivity.REQUEST_MANAGE_PROJECT with an Intent, so the bill list reloads.
 */
public class AccountProjectsManageActivity extends BaseActivity<AccountProjectsManagePresenter> implements AccountProjectsManageContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_add_bills)
    Button btnAddBills;
    /**
     * Starts empty and gets its rows only through setNewData in onGetAllProjectSuccess.
     */
    BaseQuickAdapter<Project2, BaseViewHolder> adapter;

    /**
     * The caller picks the request code; the result this screen sets carries
     * BookkeepingBookActivity.REQUEST_MANAGE_PROJECT as its result code.
     */
    public static void startAccountProjectsManageActivityForResult(Activity mActivity, int requestCode) {
        mActivity.startActivityForResult(new Intent(mActivity, AccountProjectsManageActivity.class), requestCode);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAccountProjectsManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_projects_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        navTitle.setText("管理分类");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<Project2, BaseViewHolder>(R.layout.item_account_project, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, Project2 item) {
                helper.setText(R.id.tv_item_name, item.getName());
                helper.getView(R.id.tv_edit).setOnClickListener(v -> editProject(item));
                // Deletion runs only from the dialog's confirm button; the project id is taken
                // from the row's item.
                helper.getView(R.id.tv_delete).setOnClickListener(v -> DialogUtil.showNewCommonConfirm(AccountProjectsManageActivity.this,
                        "删除分类", "是否删除「" + item.getName() + "」？", (View.OnClickListener) view -> mPresenter.deleteProject(item.getId()), "确定", "取消"));
            }
        };
        // Shown by the adapter whenever the list is empty, including after a refresh that returns
        // no projects.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);
        // All projects arrive in one call, so only pull to refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> mPresenter.getAllProjects());
        mPresenter.getAllProjects();
    }

    /**
     * Adds a project when item is null, else renames it; an empty name sends nothing.
     */
    private void editProject(Project2 item) {
        DialogUtil.showNewCommonEditDialog(this, item == null ? "新增分类" : "编辑分类", "请输入分类名称", item == null ? "" : item.getName(),
                (View.OnClickListener) v -> {
                    // The callback's view is read as a TextView holding the typed name; spaces are
                    // trimmed, so a blank name counts as empty.
                    String name = ((TextView) v).getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        DialogUtil.showFail("尚未输入内容");
                    } else if (item == null) {
                        mPresenter.addProject(name);
                    } else {
                        mPresenter.editProject(item.getId(), name);
                    }
                }, "确定", "取消", "");
    }

    @OnClick({R.id.nav_back, R.id.btn_add_bills})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            case R.id.btn_add_bills:
                editProject(null);
                break;
        }
    }

    @Override
    public void onGetAllProjectSuccess(List<Project2> data) {
        // Stops the refresh spinner here because a pull to refresh and the first load both end in
        // this callback.
        refreshLayout.finishRefresh();
        adapter.setNewData(data);
    }

    @Override
    public void onProjectChanged() {
        DialogUtil.showCompleted("操作成功");
        // Set on every change, so even one edit makes the caller reload when this screen closes.
        setResult(BookkeepingBookActivity.REQUEST_MANAGE_PROJECT, new Intent());
        // Reloads the whole list rather than patching the adapter row.
        mPresenter.getAllProjects();
    }

    /**
     * Left empty: no loading indicator is shown, and the refresh layout's spinner covers pull to
     * refresh only.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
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
}
