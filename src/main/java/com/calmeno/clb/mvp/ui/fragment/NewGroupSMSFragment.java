/*
 * Shows the group SMS records and deletes one on request, both through the presenter. load asks
 * for the first 100 records, and showRecords parses the reply's JSON array into rows and a count.
 * A confirmed delete sends delete_group_sms, and the presenter's showDone triggers a fresh load,
 * so the list and the count follow the server after each change.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewGroupSMSComponent;
import com.calmeno.clb.mvp.contract.NewGroupSMSContract;
import com.calmeno.clb.mvp.model.entity.RecordListBean;
import com.calmeno.clb.mvp.presenter.NewGroupSMSPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员营销 · 群发记录: the group SMS sent from the batch screens (act group_sms_list), each with its time, clerk, sent
 * and billed counts; a row shows its content and phones, 删除 deletes it (delete_group_sms).
 */
public class NewGroupSMSFragment extends BaseFragment<NewGroupSMSPresenter> implements NewGroupSMSContract.View {
    TextView tvTip;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerview;
    NewGroupSMSAdapter mAdapter;
    /**
     * Kept in a field because the button listeners passed into the call that creates the dialog
     * must dismiss that same dialog.
     */
    Dialog deleteDialog;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewGroupSMSComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_member_market, container, false);
        tvTip = view.findViewById(R.id.tv_tip);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerview = view.findViewById(R.id.recyclerview);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given this fragment alongside the row layout.
        mAdapter = new NewGroupSMSAdapter(this, R.layout.item_new_group_sms, new ArrayList<>());
        recyclerview.setAdapter(mAdapter);
        // The empty layout is shown whenever the list has no rows.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecordListBean record = mAdapter.getItem(position);
            if (view.getId() == R.id.tv_delete) {
                deleteDialog = DialogUtil.showCommonConfirm(getActivity(), "确定删除这条群发记录吗？", "删除", v -> {
                    deleteDialog.dismiss();
                    // The reply comes back in showDone, which reloads the list.
                    mPresenter.send(AppUtils.getHashMapData(AppUtils.getRequestData("act", "delete_group_sms", "id", record.getId())));
                }, v -> deleteDialog.dismiss());
            } else {
                // Any child view other than the delete button opens the record's full text and its
                // phone numbers.
                UiUtils.alertShowCommon(getActivity(), record.getContent() + "\n\n发送号码：" + record.getPhones());
            }
        });
        refreshLayout.setOnRefreshListener(layout -> {
            // The indicator stops after 300 ms whether or not the reply has come.
            layout.finishRefresh(300);
            load();
        });
        load();
    }

    private void load() {
        // Only the first 100 records are fetched, and there is no paging.
        mPresenter.getRecords(AppUtils.getHashMapData(AppUtils.getRequestData("act", "group_sms_list", "p", "1", "rollpage", "100")));
    }

    @Override
    public void showRecords(String data) {
        // Empty data gives an empty list; otherwise the data must be a JSON array of records.
        List<RecordListBean> rows = TextUtils.isEmpty(data) ? new ArrayList<>()
                : new Gson().fromJson(data, new TypeToken<ArrayList<RecordListBean>>() {
        }.getType());
        // The count is of the rows received, so it is at most 100.
        tvTip.setText("共" + rows.size() + "次群发");
        mAdapter.setNewData(rows);
    }

    @Override
    public void showDone(String data) {
        // Reloads after a delete so the count and the list match the server.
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
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
