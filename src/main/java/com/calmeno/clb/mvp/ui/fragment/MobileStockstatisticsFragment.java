/*
 * Shows one report over a date range as two views: summary figures and detail rows, with a radio
 * group choosing which is visible. initData wires both lists, the radio group and pull to refresh,
 * and then asks for the report with no extra fields. getData remembers the fields it is given in
 * query, so a pull to refresh repeats the last query. showReport fills both lists in place from
 * the answer. Subclasses change the report by overriding act() and figureNames(), as
 * MobileServiceMarketFragment does.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.presenter.CardReportPresenter;
import com.calmeno.clb.mvp.presenter.MobileStockstatisticsPresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TbReportFragment;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存统计 (PhoneInventoryStatisticsActivity) 的一页: 入库或出库 (参数 act: stock_in_statistics / stock_out_statistics)
 * 在所选日期内的汇总 (单数、数量、金额) 与明细, rd_group 选其一; 日期与筛选由所在页面给出.
 */
public class MobileStockstatisticsFragment extends BaseFragment<MobileStockstatisticsPresenter> implements CardReportPresenter.View {
    /**
     * Used directly in initData, so these views must be bound before it runs.
     */
    RecyclerView recyclerview1;
    RecyclerView recyclerview2;
    SmartRefreshLayout refreshLayout;
    RadioGroup rdGroup;

    /**
     * Both lists are final and shared with their adapters; showReport clears and refills them in
     * place.
     */
    private final List<String[]> figures = new ArrayList<>();
    private final List<JsonObject> rows = new ArrayList<>();
    private BaseQuickAdapter<String[], BaseViewHolder> figureAdapter;
    private BaseQuickAdapter<JsonObject, BaseViewHolder> rowAdapter;
    /** The dates and the drawer's fields (名, 值 …) of the last query. */
    private String[] query = {};

    /**
     * The act goes into the arguments, so it survives the system recreating the fragment.
     */
    public static MobileStockstatisticsFragment newInstance(String act) {
        MobileStockstatisticsFragment fragment = new MobileStockstatisticsFragment();
        Bundle args = new Bundle();
        args.putString("act", act);
        fragment.setArguments(args);
        return fragment;
    }

    /** The figures of the page's report: 名称, 字段 … */
    protected String[] figureNames() {
        // Each label is followed by the report's field name, so "单数" shows the report's order_num
        // value.
        return new String[]{"单数", "order_num", "数量", "numbers", "金额", "amount"};
    }

    protected String act() {
        // Without arguments, or without the "act" key, the page shows stock_in_statistics.
        return getArguments() == null ? "stock_in_statistics" : getArguments().getString("act", "stock_in_statistics");
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The presenter is built here from the app component and this view, through the generated
        // members injector.
        MobileStockstatisticsFragment_MembersInjector.create(() -> new MobileStockstatisticsPresenter(appComponent, this)).injectMembers(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mobile_statistics, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        figureAdapter = TbReportFragment.figureAdapter(figures);
        rowAdapter = TbReportFragment.recordAdapter(rows);
        recyclerview1.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview2.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview1.setAdapter(figureAdapter);
        rowAdapter.setEmptyView(R.layout.common_empty, recyclerview2);
        recyclerview2.setAdapter(rowAdapter);
        rdGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Only the first radio button shows the figures; any other shows the detail rows.
            boolean sum = group.indexOfChild(group.findViewById(checkedId)) == 0;
            recyclerview1.setVisibility(sum ? View.VISIBLE : View.GONE);
            recyclerview2.setVisibility(sum ? View.GONE : View.VISIBLE);
        });
        // The listener is set first, so checking the first child runs it once and sets the
        // starting visibility.
        rdGroup.check(rdGroup.getChildAt(0).getId());
        // A pull repeats the last query, with the same dates and filters.
        refreshLayout.setOnRefreshListener(layout -> getData(query));
        // The first load passes no fields, so only the defaults of act and this month's dates are
        // sent.
        getData(query);
    }

    /** Asks for the report over the dates and fields given (begin, end, …; this month when none). */
    public void getData(String... fields) {
        // query is saved before the presenter check, so a later refresh still repeats these
        // fields.
        query = fields;
        if (mPresenter == null) return;
        // The request is a flat list of name and value pairs: act, begin and end come first, then
        // the caller's fields are added after them.
        List<String> post = new ArrayList<>(java.util.Arrays.asList("act", act(), "begin", TimeUtils.getFirstDate(), "end", TimeUtils.getCurrentDate()));
        post.addAll(java.util.Arrays.asList(fields));
        mPresenter.getReport(AppUtils.getRequestData(post.toArray(new String[0])));
    }

    @Override
    public void showReport(JsonObject report) {
        // Each report ends the refresh animation, whether or not a pull started the request.
        refreshLayout.finishRefresh();
        figures.clear();
        figures.addAll(TbReportFragment.figures(report, figureNames()));
        figureAdapter.notifyDataSetChanged();
        rows.clear();
        // A report without "lists" leaves the rows empty, so the empty view is shown.
        if (report.has("lists")) {
            for (JsonElement row : report.getAsJsonArray("lists")) rows.add(row.getAsJsonObject());
        }
        rowAdapter.notifyDataSetChanged();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
    }
}
