/*
 * Sets up ChartAnalysisActivity for 客流量 with activity_chart_analysis and the strings 商品 and 服务,
 * with no presenter of its own.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.calmeno.clb.R;
import com.jess.arms.mvp.IPresenter;

/**
 * 旧平板的图表分析: 客流量 (ChartAnalysisActivity).
 */
public class PassengerActivity extends ChartAnalysisActivity<IPresenter> {

    public PassengerActivity() {
        super("客流量", R.layout.activity_chart_analysis, "商品", "服务");
    }
}
