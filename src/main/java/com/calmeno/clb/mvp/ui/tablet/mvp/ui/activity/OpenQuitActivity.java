/*
 * Sets up ChartAnalysisActivity for 开卡退卡 with activity_chart_analysis and the two strings 开卡 and
 * 退卡, with no presenter of its own.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.calmeno.clb.R;
import com.jess.arms.mvp.IPresenter;

/**
 * 旧平板的图表分析: 开卡退卡 (ChartAnalysisActivity).
 */
public class OpenQuitActivity extends ChartAnalysisActivity<IPresenter> {

    public OpenQuitActivity() {
        super("开卡退卡", R.layout.activity_chart_analysis, "开卡", "退卡");
    }
}
