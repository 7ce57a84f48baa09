/*
 * Sets up ChartAnalysisActivity for 销售数量 with activity_chart_analysis2 and six more strings, 商品 to
 * 寄养 then 分类 and 合计, with no presenter of its own.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.calmeno.clb.R;
import com.jess.arms.mvp.IPresenter;

/**
 * 旧平板的图表分析: 销售数量 (ChartAnalysisActivity).
 */
public class SalesNumberActivity extends ChartAnalysisActivity<IPresenter> {

    public SalesNumberActivity() {
        super("销售数量", R.layout.activity_chart_analysis2, "商品", "服务", "活体", "寄养", "分类", "合计");
    }
}
