/*
 * Chart analysis page titled 优惠金额 on the shared chart layout. It passes no labels, so its bound
 * conditions keep the texts from the layout.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.calmeno.clb.R;
import com.jess.arms.mvp.IPresenter;

/**
 * 旧平板的图表分析: 优惠金额 (ChartAnalysisActivity).
 */
public class DiscountAmountActivity extends ChartAnalysisActivity<IPresenter> {

    public DiscountAmountActivity() {
        super("优惠金额", R.layout.activity_chart_analysis);
    }
}
