/*
 * Sets up ChartAnalysisActivity for 订单数 with activity_chart_analysis and the strings 商品 and 服务,
 * with no presenter of its own.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.calmeno.clb.R;
import com.jess.arms.mvp.IPresenter;

/**
 * 旧平板的图表分析: 订单数 (ChartAnalysisActivity).
 */
public class OrderSizeActivity extends ChartAnalysisActivity<IPresenter> {

    public OrderSizeActivity() {
        super("订单数", R.layout.activity_chart_analysis, "商品", "服务");
    }
}
