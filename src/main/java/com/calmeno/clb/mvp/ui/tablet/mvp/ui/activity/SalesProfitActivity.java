/*
 * Sets up ChartAnalysisActivity for 销售利润 with activity_chart_analysis2 and the same six strings as
 * 销售数量, and gives it a SalesProfitPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import androidx.annotation.NonNull;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.SalesProfitPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 旧平板的图表分析: 销售利润 (ChartAnalysisActivity).
 */
public class SalesProfitActivity extends ChartAnalysisActivity<SalesProfitPresenter> {

    public SalesProfitActivity() {
        super("销售利润", R.layout.activity_chart_analysis2, "商品", "服务", "活体", "寄养", "分类", "合计");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter is built directly, with this activity as its view; the AppComponent
        // argument is not used.
        mPresenter = new SalesProfitPresenter(this);
    }
}
