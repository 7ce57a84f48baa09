/*
 * Sets up ChartAnalysisActivity for 销售品类分析 with activity_chart_analysis and nine more strings, the
 * four kinds from 商品 to 寄养 and then five measures from 销售额 to 客单价.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.calmeno.clb.R;
import com.jess.arms.mvp.IPresenter;

/**
 * 旧平板的图表分析: 销售品类分析 (ChartAnalysisActivity).
 */
public class MarketMarketStatisticAnalysisActivity extends ChartAnalysisActivity<IPresenter> {

    public MarketMarketStatisticAnalysisActivity() {
        super("销售品类分析", R.layout.activity_chart_analysis, "商品", "服务", "活体", "寄养", "销售额", "销售量", "利润", "订单数", "客单价");
    }
}
