/*
 * Base class for the pages of the 记账本 screen. It inflates the shared list layout, wires the date
 * pickers, the search button and pull-to-refresh, and exposes the views to subclasses. Once the
 * view exists it calls the subclass's initList and then onRefresh, so the list adapter is in place
 * before the first load. Loading is shown through the refresh spinner, which the host activity
 * drives with showLoading and hideLoading.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.activity.ChargeAccountActivity;
import com.calmeno.clb.utils.TimeUtils;

/**
 * 记账本 (ChargeAccountActivity) 的一页: 右上角的筛选收起或展开筛选栏 (关键字, 收支, 日期), 确定后从第一页重新读取;
 * 列表可下拉刷新. 读取与删除都经记账本的 presenter, 结果由记账本交回本页.
 */
public abstract class ChargeListFragment extends Fragment {
    protected SwipeRefreshLayout refreshLayout;
    protected RecyclerView recyclerview;
    protected View layoutSearch;
    protected EditText etKeyword;
    protected RadioGroup rgType;
    protected TextView tvStartTime, tvEndTime, tvTotal;

    /**
     * Stores the type under the "type" argument and returns the same fragment, so a subclass's
     * newInstance can chain it.
     */
    static <T extends Fragment> T withType(T fragment, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_charge_list, container, false);
        refreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        recyclerview = view.findViewById(R.id.recyclerview);
        layoutSearch = view.findViewById(R.id.layout_search);
        etKeyword = view.findViewById(R.id.et_keyword);
        rgType = view.findViewById(R.id.rg_type);
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        tvTotal = view.findViewById(R.id.tv_total);
        // The picker writes the chosen time into the text view itself; the empty callback means a
        // new date only takes effect at the next search or refresh.
        tvStartTime.setOnClickListener(v -> TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, () -> {
        }));
        tvEndTime.setOnClickListener(v -> TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, () -> {
        }));
        // Search hides the filter bar and reloads page 1 with the filter values now shown.
        view.findViewById(R.id.tv_search).setOnClickListener(v -> {
            layoutSearch.setVisibility(View.GONE);
            onRefresh();
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initList must run before onRefresh: subclasses build their adapter there, and their
        // onRefresh skips loading while it is missing.
        super.onViewCreated(view, savedInstanceState);
        initList();
        onRefresh();
    }

    protected abstract void initList();

    /** Reads the first page again with the filter shown. */
    public abstract void onRefresh();

    public void clickSearch() {
        // Toggles the filter bar; the host calls this from its top-right filter button.
        layoutSearch.setVisibility(layoutSearch.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    protected ChargeAccountActivity host() {
        // The cast assumes the page is hosted by ChargeAccountActivity; it returns null while the
        // fragment is detached.
        return (ChargeAccountActivity) getActivity();
    }

    protected String keyword() {
        // The keyword is trimmed, so a blank entry is sent as an empty string.
        return etKeyword.getText().toString().trim();
    }

    public void showLoading(String type) {
        // The host may call these before the view exists or after it is gone, so refreshLayout is
        // checked for null.
        if (refreshLayout != null) refreshLayout.setRefreshing(true);
    }

    public void hideLoading(String type) {
        if (refreshLayout != null) refreshLayout.setRefreshing(false);
    }

    public void startLoadMore(String type) {
    }

    public void endLoadMore(String type) {
    }
}
