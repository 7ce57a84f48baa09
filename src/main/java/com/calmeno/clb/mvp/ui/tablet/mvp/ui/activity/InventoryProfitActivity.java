/*
 * Sets up ChartAnalysisActivity for 库存利润 with the layout activity_chart_analysis and two more
 * strings, 商品 and 服务. It keeps the bare IPresenter type and adds no presenter of its own.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.calmeno.clb.R;
import com.jess.arms.mvp.IPresenter;

/**
 * 旧平板的图表分析: 库存利润 (ChartAnalysisActivity).
 */
public class InventoryProfitActivity extends ChartAnalysisActivity<IPresenter> {

    public InventoryProfitActivity() {
        super("库存利润", R.layout.activity_chart_analysis, "商品", "服务");
    }
}
