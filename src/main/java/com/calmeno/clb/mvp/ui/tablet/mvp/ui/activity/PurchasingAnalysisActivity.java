/*
 * Sets up ChartAnalysisActivity for 进货分析 with activity_chart_analysis and the two strings 进货 and
 * 退货, with no presenter of its own.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.calmeno.clb.R;
import com.jess.arms.mvp.IPresenter;

/**
 * 旧平板的图表分析: 进货分析 (ChartAnalysisActivity).
 */
public class PurchasingAnalysisActivity extends ChartAnalysisActivity<IPresenter> {

    public PurchasingAnalysisActivity() {
        super("进货分析", R.layout.activity_chart_analysis, "进货", "退货");
    }
}
