/*
 * Shows one unpaged member list from NewGroupSMSPresenter, built from hooks a subclass can
 * override. request gives the act and one condition, rowType the Gson type, adapter the row
 * binding and tip the header line; detailScreen and userid decide where a tapped row goes.
 * initData loads once and again on each pull-to-refresh. Each reply to showRecords builds a fresh
 * adapter, so the header count and the rows come from the same reply.
 */
package com.calmeno.clb.mvp.ui.fragment;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewGroupSMSComponent;
import com.calmeno.clb.mvp.contract.NewGroupSMSContract;
import com.calmeno.clb.mvp.model.entity.CardValidListBean;
import com.calmeno.clb.mvp.presenter.NewGroupSMSPresenter;
import com.calmeno.clb.mvp.ui.activity.NewCardAboutExpireBatchSendSmsActivity;
import com.calmeno.clb.mvp.ui.activity.NewCardAboutExpireDetailsActivity;
import com.calmeno.clb.utils.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员营销 · 卡即将到期: the members' cards that end within 30 days (act card_valid_list), a row's 详情 opening its
 * member (NewCardAboutExpireDetailsActivity).
 * 群发短信 opens its batch SMS screen. NewBalanceNotEnoughFragment and NewInactiveUsersFragment build on it.
 */
public class NewCardAboutExpireFragment extends BaseFragment<NewGroupSMSPresenter> implements NewGroupSMSContract.View {
    TextView tvTip;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerview;
    /**
     * Replaced on each reply; it holds only the adapter currently on the list.
     */
    BaseQuickAdapter<?, ?> mAdapter;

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
        View send = view.findViewById(R.id.tv_send);
        // If batchScreen returns null, tv_send is left as the layout has it; otherwise a tap opens
        // that screen with no extras.
        if (batchScreen() != null) {
            send.setVisibility(View.VISIBLE);
            send.setOnClickListener(v -> startActivity(new Intent(getActivity(), batchScreen())));
        }
        return view;
    }

    /** The act and its condition's field and value. */
    protected String[] request() {
        // Index 0 is the act, and indexes 1 and 2 are one field name and its value: here act
        // card_valid_list with days set to 30.
        return new String[]{"card_valid_list", "days", "30"};
    }

    /** The screen that sends the listed members one SMS (群发短信); none for a page without one. */
    protected Class<?> batchScreen() {
        return NewCardAboutExpireBatchSendSmsActivity.class;
    }

    protected String tip(int count) {
        // For example, 12 rows give 12张会员卡将在30天内到期.
        return count + "张会员卡将在30天内到期";
    }

    protected Type rowType() {
        return new TypeToken<ArrayList<CardValidListBean>>() {
        }.getType();
    }

    @SuppressWarnings("unchecked")
    protected BaseQuickAdapter<?, ?> adapter(List<?> rows) {
        // Hands this fragment and the parsed rows to the adapter; the cast holds because rowType
        // yields CardValidListBean items.
        return new NewCardAboutExpireAdapter(this, R.layout.item_new_member_market, (List<CardValidListBean>) rows);
    }

    /** The screen that a row's 详情 opens: its member's detail, under this list's name. */
    protected Class<?> detailScreen() {
        return NewCardAboutExpireDetailsActivity.class;
    }

    /** The member of a row, whose detail it opens. */
    protected String userid(Object row) {
        // Reads the card's userid field; NewBalanceNotEnoughFragment uses its row's id instead.
        return ((CardValidListBean) row).getUserid();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setOnRefreshListener(layout -> {
            // The spinner closes after 300 ms by itself, and load then replaces the whole list.
            layout.finishRefresh(300);
            load();
        });
        load();
    }

    private void load() {
        if (mPresenter != null) {
            String[] request = request();
            // Only the act and its single condition are sent, with no page number, so each reply
            // is the full list.
            mPresenter.getRecords(AppUtils.getHashMapData(AppUtils.getRequestData("act", request[0], request[1], request[2])));
        }
    }

    @Override
    public void showRecords(String data) {
        // An empty reply shows no rows and a count of 0 in the tip.
        List<?> rows = TextUtils.isEmpty(data) ? new ArrayList<>() : new Gson().fromJson(data, rowType());
        tvTip.setText(tip(rows.size()));
        // A new adapter on every reply, which is why the empty view and click listener are
        // attached again below.
        recyclerview.setAdapter(mAdapter = adapter(rows));
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        mAdapter.setEmptyView(emptyView);
        // A tap on any child view the adapter registers opens detailScreen with the row's value
        // under the userid extra.
        mAdapter.setOnItemChildClickListener((adapter, view, position) ->
                startActivity(new Intent(getActivity(), detailScreen()).putExtra("userid", userid(adapter.getItem(position)))));
    }

    @Override
    public void showDone(String data) {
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
