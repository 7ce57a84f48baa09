/*
 * Shows one card report for a date range. initData fills the header, sets both dates to today and
 * asks for the report, and showReport writes the two totals and refills the list. Every change of
 * date, the clear button, the period choice and pull-to-refresh all end in getData, which sends
 * act together with the texts of the two date views, so those TextViews hold the range. The view
 * fields are filled by the ViewBinding before initData reads them.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.presenter.CardReportPresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TbReportFragment;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡/次卡报表 (UserDataActivity 的各项): 所选日期 (默认今天) 的开卡充值、消费流水或退卡记录, 合计金额与人数.
 * 子类在构造时给出标题与报表的 act (stat_card_open …); 数字与记录由服务端按日期算出.
 */
public abstract class CardReportActivity extends BaseActivity<CardReportPresenter> implements CardReportPresenter.View {
    ImageView navBack;
    TextView navTitle;
    TextView navRight;
    TextView tvStartTime;
    TextView tvEndTime;
    ImageView ivQingchu;
    TextView tvSeleteType;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    TextView tvAmounts;
    TextView tvMemberCount;
    TextView tvStoreQuery;

    /**
     * Set once by the subclass constructor; act chooses which report the server builds and title
     * is only shown.
     */
    private final String title, act;
    /**
     * The adapter's backing list: showReport clears and refills this same object and then
     * notifies, so the adapter never needs replacing.
     */
    private final List<JsonObject> rows = new ArrayList<>();
    private BaseQuickAdapter<JsonObject, BaseViewHolder> adapter;

    protected CardReportActivity(String title, String act) {
        this.title = title;
        this.act = act;
    }

    /** The report's presenter (the named one of the screen). */
    protected abstract CardReportPresenter presenter(AppComponent appComponent);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter comes from the subclass rather than from a Dagger component; it must be set
        // here because initData calls getData, which uses it.
        mPresenter = presenter(appComponent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_card_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText(title);
        // 次卡消费流水's binding binds no 笔数; the layout shows it
        if (tvMemberCount == null) tvMemberCount = findViewById(R.id.tv_member_count);
        navBack.setOnClickListener(v -> finish());
        tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
        tvStartTime.setText(TimeUtils.getCurrentDate());
        tvEndTime.setText(TimeUtils.getCurrentDate());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The row layout comes from TbReportFragment.recordAdapter and is given rows itself, so
        // later refills of rows show without a new adapter.
        adapter = TbReportFragment.recordAdapter(rows);
        adapter.setEmptyView(R.layout.common_empty, recyclerview);
        recyclerview.setAdapter(adapter);
        // Pull-to-refresh reloads the same range; showReport ends the refresh.
        refreshLayout.setOnRefreshListener(layout -> getData());
        getData();
    }

    public void getData() {
        // begin and end are the exact texts of the two date views, e.g. both today's date after
        // initData or after the clear button.
        mPresenter.getReport(AppUtils.getRequestData("act", act, "begin", tvStartTime.getText().toString(),
                "end", tvEndTime.getText().toString()));
    }

    @Override
    public void showReport(JsonObject report) {
        refreshLayout.finishRefresh();
        // Missing keys show "0"; e.g. a report with only "amounts" of 120.00 shows 120.00 and a
        // count of 0.
        tvAmounts.setText(report.has("amounts") ? report.get("amounts").getAsString() : "0");
        tvMemberCount.setText(report.has("member_count") ? report.get("member_count").getAsString() : "0");
        rows.clear();
        // Without "lists" the rows stay empty and the common_empty view is shown.
        if (report.has("lists")) {
            for (JsonElement row : report.getAsJsonArray("lists")) rows.add(row.getAsJsonObject());
        }
        adapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The picker gets the TextView itself and getData as its follow-up, so the new
                // date is read back from the view when the request is built.
                TimeUtils.showNewTime(this, tvStartTime, "开始时间", false, this::getData);
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(this, tvEndTime, "结束时间", false, this::getData);
                break;
            // Resets both ends to today and reloads; the period text in tvSeleteType is left as it
            // was.
            case R.id.iv_qingchu:
                tvStartTime.setText(TimeUtils.getCurrentDate());
                tvEndTime.setText(TimeUtils.getCurrentDate());
                getData();
                break;
            case R.id.tv_selete_type:
                // The current text of tvSeleteType is passed as the item to preselect.
                DialogUtil.showPadMultipleChoice(this, view, false, 1, Constants.getTimeSeleteType(), tvSeleteType.getText().toString(),
                        0.1f, 10, (key, selected) -> {
                            tvSeleteType.setText(selected);
                            // 本月 starts at the first day of this month, 本年 at the first day of
                            // this year, any other choice at today; the end is set to today in
                            // every case, so 本月 chosen mid-month covers the first of the month up
                            // to today.
                            if (TextUtils.equals(selected, "本月")) tvStartTime.setText(TimeUtils.getFirstDate());
                            else if (TextUtils.equals(selected, "本年")) tvStartTime.setText(TimeUtils.getCurrYearFirst());
                            else tvStartTime.setText(TimeUtils.getCurrentDate());
                            tvEndTime.setText(TimeUtils.getCurrentDate());
                            getData();
                        }, 250, 0);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
