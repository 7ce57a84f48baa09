/*
 * Shows the shop's recharge activities in a list and lets the user open, add or delete them. The
 * list is fetched in onResume, so it loads when the page first appears and again on return from
 * RechargeActivitiesAddActivity. A successful delete also triggers a reload. mList backs the
 * adapter and is refilled in place by getListDataResult.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerRechargePadComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.mvp.ui.adapter.RechargeActivitiesAdapter;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargePadContract;
import com.calmeno.clb.wechat.mall.mvp.entity.RechargeActivitiesEntity;
import com.calmeno.clb.wechat.mall.mvp.presenter.RechargePadPresenter;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.RechargeActivitiesAddActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Pad page of the recharge activities (act recharge_list): tap a row to edit it in
 * RechargeActivitiesAddActivity, its delete button to delete it (act delete_recharge), "新增活动" to
 * add one. The list reloads whenever the page is shown again.
 */
public class RechargePadFragment extends BaseFragment<RechargePadPresenter> implements RechargePadContract.View {

    RecyclerView recyclerView;
    TextView tvEmpty;
    RechargeActivitiesAdapter mAdapter;
    /**
     * Shared with mAdapter and cleared and refilled rather than replaced, so the adapter always
     * sees the current rows.
     */
    ArrayList<RechargeActivitiesEntity> mList = new ArrayList<>();

    public static RechargePadFragment newInstance() {
        return new RechargePadFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerRechargePadComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recharge_pad, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        tvEmpty = view.findViewById(R.id.tv_empty);
        // Opening the editor with no extras creates a new recharge activity; tapping a row instead
        // passes "id" and the entity for editing.
        view.findViewById(R.id.tv_add).setOnClickListener(v -> startActivity(new Intent(getContext(), RechargeActivitiesAddActivity.class)));
        return view;
    }

    /**
     * No data is requested here; the first load comes from onResume.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = new RechargeActivitiesAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList, the same list the adapter shows.
                final RechargeActivitiesEntity entity = mList.get(position);
                // Child views other than main and tv_delete are ignored.
                switch (view.getId()) {
                    case R.id.main:
                        Intent intent = new Intent(getContext(), RechargeActivitiesAddActivity.class);
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("RechargeActivitiesEntity", entity);
                        startActivity(intent);
                        break;
                    case R.id.tv_delete:
                        // The delete request is sent on tap with the row's id; the list only
                        // changes after the server confirms.
                        deleteData(entity.getId());
                        break;
                }
            }
        });
    }

    /**
     * Sends only act and token, with no paging keys, and passes false as the flag, which
     * getListDataResult does not read.
     */
    private void getListData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("act", "recharge_list");
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getListData(map, false);
    }

    private void deleteData(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("act", "delete_recharge");
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("id", id);
        mPresenter.deleteData(map);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until initData has created the adapter, because the result handler uses
        // mAdapter.
        if (mAdapter != null) {
            getListData();
        }
    }

    @Override
    public void getListDataResult(ArrayList<RechargeActivitiesEntity> data, boolean isLoadMore) {
        mList.clear();
        // A null result leaves the list empty and shows the empty text.
        if (data != null) {
            mList.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        tvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getDeleteDataResult(boolean aBoolean) {
        // On false nothing happens and the row stays. On true the list is fetched again, so the
        // deleted row disappears.
        if (aBoolean) {
            ToastUtils.showToast("删除成功");
            getListData();
        }
    }

    /**
     * setData, showLoading, hideLoading and killMyself have no work to do on this page.
     */
    @Override
    public void setData(Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
