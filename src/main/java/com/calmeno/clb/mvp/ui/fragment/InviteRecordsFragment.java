/*
 * Lists one kind of invitation record, chosen by the "type" argument, ten at a time. Requests are
 * driven by simple-eventbus tags: "onRefresh" reloads page 1 and "onLoadMore" fetches the next
 * page, and every registered tab reacts to the same post. The presenter replies through
 * getInviteRecordListResult, which replaces or extends the rows and posts the reply's extend_field
 * counts back under "title_count".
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
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerInviteRecordsComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InviteRecordsContract;
import com.calmeno.clb.mvp.model.entity.InviteRecordsEntity;
import com.calmeno.clb.mvp.presenter.InviteRecordsPresenter;
import com.calmeno.clb.mvp.ui.adapter.InviteRecordAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * One tab of InviteRecordActivity: the invitation records of one kind ("1" unclaimed, "2" claimed,
 * "3" expired), a page at a time. The activity's pull-to-refresh posts "onRefresh" and "onLoadMore";
 * the counts of the reply's extend_field go back to it under "title_count".
 */
public class InviteRecordsFragment extends BaseFragment<InviteRecordsPresenter> implements InviteRecordsContract.View {
    /**
     * Defaults to "1" when no argument is given; also passed to the adapter.
     */
    private String type = "1";
    /**
     * The page last requested, starting at 1.
     */
    private int page = 1;
    /**
     * Rows per page sent as rollpage.
     */
    private int rollpage = 10;
    private InviteRecordAdapter mAdapter;

    public static InviteRecordsFragment newInstance(String type) {
        InviteRecordsFragment fragment = new InviteRecordsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscriber(tag = "onRefresh")
    public void onRefresh(String message) {
        // Refresh restarts at page 1 and the rows are replaced.
        getInviteRecordList(false);
    }

    @Subscriber(tag = "onLoadMore")
    public void onLoadMore(String message) {
        // Load more asks for the following page and the rows are appended.
        getInviteRecordList(true);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerInviteRecordsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invite_records, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Read before the adapter is built, since the adapter takes the type too.
            type = getArguments().getString("type", "1");
        }
        RecyclerView mRecyclerView = getView().findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new InviteRecordAdapter(new ArrayList<>(), type);
        mRecyclerView.setAdapter(mAdapter);
        // Registered only once the adapter exists, because any result from a triggered request
        // writes to mAdapter.
        EventBus.getDefault().register(this);
        getInviteRecordList(false);
    }

    private void getInviteRecordList(boolean isLoadMore) {
        // Load more bumps the page before sending: from page 1, two load-mores request 2 then 3; a
        // refresh sets it back to 1.
        page = isLoadMore ? page + 1 : 1;
        HashMap<String, Object> hashMap = new HashMap<>();
        // The user's token goes with every request.
        hashMap.put("token", UserManage.getInstance().getUser().token);
        hashMap.put("act", "invitation_list");
        hashMap.put("type", type);
        hashMap.put("p", page);
        hashMap.put("rollpage", rollpage);
        if (mPresenter != null) {
            mPresenter.getInviteRecordList(hashMap, isLoadMore);
        }
    }

    @Override
    public void getInviteRecordListResult(InviteRecordsEntity inviteRecordsEntity, boolean isLoadMore) {
        // The isLoadMore flag travels through the presenter, so the reply knows whether to append
        // or replace.
        if (isLoadMore) {
            mAdapter.addData(inviteRecordsEntity.getInviteRecord());
        } else {
            mAdapter.setNewData(inviteRecordsEntity.getInviteRecord());
        }
        // Posted on every reply, so the activity's title counts follow the latest load of any tab.
        EventBus.getDefault().post(inviteRecordsEntity.getExtend_field(), "title_count");
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered in onDestroy, matching the register in initData.
        EventBus.getDefault().unregister(this);
    }
}
