/*
 * Shows each bookkeeping project's income and expense totals for the chosen keyword and date
 * range, plus the sum over all projects. initList hides the type radio group and builds the list.
 * onRefresh starts the spinner and asks the host for page 1 of the analysis. The host hands the
 * result to updateData, which stops the spinner, fills the list and writes the total line.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Project;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 财务分析: 各记账项目在所选时段 (筛选: 关键字, 日期) 的收入与支出合计, 及全部项目的合计.
 */
public class ProjectAnalysisFragment extends ChargeListFragment {
    /**
     * Two decimals, shared by the rows and the total line; for example 1234.5 shows as 1234.50.
     */
    private final DecimalFormat df = new DecimalFormat("0.00");
    private BaseQuickAdapter<Project, BaseViewHolder> adapter;

    public static ProjectAnalysisFragment newInstance(String type) {
        return withType(new ProjectAnalysisFragment(), type);
    }

    @Override
    protected void initList() {
        rgType.setVisibility(View.GONE);
        adapter = new BaseQuickAdapter<Project, BaseViewHolder>(R.layout.item_project_analysis, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, Project item) {
                helper.setText(R.id.tv_item_name, item.name);
                helper.setText(R.id.tv_income, "收入 " + df.format(item.income));
                helper.setText(R.id.tv_expend, "支出 " + df.format(item.expend));
            }
        };
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // The guard covers refreshes that come before a host is present or before initList has
        // built the adapter.
        if (host() == null || adapter == null) return;
        refreshLayout.setRefreshing(true);
        // The date range is read from the two time labels as displayed text and passed on
        // unchanged.
        host().getProjectAnalyseList(true, keyword(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), 1);
    }

    public void updateData(ArrayList<Project> projects) {
        refreshLayout.setRefreshing(false);
        adapter.setNewData(projects);
        // The totals are summed here from the same list that is shown. For example, incomes 10.5
        // and 2 give 收入合计 12.50, and an empty list gives 0.00 for both.
        double income = 0, expend = 0;
        for (Project project : projects) {
            income += project.income;
            expend += project.expend;
        }
        tvTotal.setVisibility(View.VISIBLE);
        tvTotal.setText("收入合计 " + df.format(income) + "    支出合计 " + df.format(expend));
    }
}
