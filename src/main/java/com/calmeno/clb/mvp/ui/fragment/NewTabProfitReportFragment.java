/*
 * Shows profit figures for a date range whose two ends start as the current date. They reload when
 * either date is picked or when a refresh event for position 2 arrives. getData reads the range
 * from the two date labels and sends profit_stat through NewTabPropertyReportFragment.stat, which
 * hands back the decoded JSON object whose four figures fill the labels. The EventBus registration
 * and the request subscriptions last only as long as the view: onCreateView sets them up and
 * onDestroyView releases them.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.event.NewTabOperationReportRefreshEvent;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 经营报表的利润报表 (平板统计中心, 手机营业数据的利润报告): 所选日期内的营业额, 成本 (所售商品的进价), 利润与订单数
 * (profit_stat); 默认今天.
 */
public class NewTabProfitReportFragment extends Fragment {
    private TextView tvStartTime, tvEndTime, tvIncome, tvCost, tvProfit, tvOrderNum;
    private final CompositeDisposable loading = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_tab_profit_report, container, false);
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        tvIncome = view.findViewById(R.id.tv_income);
        tvCost = view.findViewById(R.id.tv_cost);
        tvProfit = view.findViewById(R.id.tv_profit);
        tvOrderNum = view.findViewById(R.id.tv_order_num);
        tvStartTime.setText(TimeUtils.getCurrentDate());
        tvEndTime.setText(TimeUtils.getCurrentDate());
        // getData is the picker's callback, so a pick reloads with whatever the two labels hold at
        // that moment.
        tvStartTime.setOnClickListener(v -> TimeUtils.showNewTime(getContext(), tvStartTime, "开始时间", false, this::getData));
        tvEndTime.setOnClickListener(v -> TimeUtils.showNewTime(getContext(), tvEndTime, "结束时间", false, this::getData));
        EventBus.getDefault().register(this);
        getData();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NewTabOperationReportRefreshEvent event) {
        // Events for any other position are ignored.
        if (event.getPosition() == 2) getData();
    }

    public void getData() {
        loading.add(NewTabPropertyReportFragment.stat(getContext(), AppUtils.getRequestData("act", "profit_stat",
                "begin", tvStartTime.getText().toString(), "end", tvEndTime.getText().toString()), data -> {
            // Each figure is shown as the server's text, without formatting.
            tvIncome.setText(data.get("income").getAsString());
            tvCost.setText(data.get("cost").getAsString());
            tvProfit.setText(data.get("profit").getAsString());
            tvOrderNum.setText(data.get("order_num").getAsString());
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // clear rather than dispose keeps the set usable when the view is created again.
        loading.clear();
    }
}
