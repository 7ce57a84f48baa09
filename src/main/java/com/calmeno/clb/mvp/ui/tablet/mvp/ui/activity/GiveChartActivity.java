/*
 * Chart analysis page titled 赠送统计 on the shared layout. Its first two bound check boxes or radio
 * buttons are labelled 商品 and 服务.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.calmeno.clb.R;
import com.jess.arms.mvp.IPresenter;

/**
 * 旧平板的图表分析: 赠送统计 (ChartAnalysisActivity).
 */
public class GiveChartActivity extends ChartAnalysisActivity<IPresenter> {

    public GiveChartActivity() {
        super("赠送统计", R.layout.activity_chart_analysis, "商品", "服务");
    }
}
