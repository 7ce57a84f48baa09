/*
 * Sets up ChartAnalysisActivity for 库存统计 with its own layout, activity_inventory_statistics_chart,
 * and passes no further strings, unlike the screens built on activity_chart_analysis. It declares
 * text views for four figures and seven titles, with a CombinedChart under four of those titles.
 * It adds no presenter of its own.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmeno.clb.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.jess.arms.mvp.IPresenter;

/**
 * 旧平板的图表分析: 库存统计, the figures (销售金额、成本、退款、提成) and a chart under each title
 * (ChartAnalysisActivity: its pies and lists).
 */
public class InventoryStatisticsActivity extends ChartAnalysisActivity<IPresenter> {
    TextView tvXsje;
    TextView tvXscb;
    TextView tvXstk;
    TextView tvXstc;
    ConstraintLayout cstCenter;
    TextView tvTitleXscb;
    CombinedChart chartXscb;
    TextView tvTitleXsssl;
    CombinedChart chartXsssl;
    TextView tvTitleXscb2;
    CombinedChart chartXscb2;
    TextView tvTitleTop;
    TextView tvTitleTop1;
    TextView tvTitleTop2;
    TextView tvTitleXslr;
    CombinedChart chartXslr;

    public InventoryStatisticsActivity() {
        super("库存统计", R.layout.activity_inventory_statistics_chart);
    }
}
