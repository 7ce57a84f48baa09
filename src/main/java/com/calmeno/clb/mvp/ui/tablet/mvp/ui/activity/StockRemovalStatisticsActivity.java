/*
 * Sets up ChartAnalysisActivity for 出库统计 with activity_chart_analysis and eight more strings, one
 * per kind of outbound stock from 销售出库 to 其他出库, and gives it a StockRemovalStatisticsPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import androidx.annotation.NonNull;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.StockRemovalStatisticsPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 旧平板的图表分析: 出库统计 (ChartAnalysisActivity).
 */
public class StockRemovalStatisticsActivity extends ChartAnalysisActivity<StockRemovalStatisticsPresenter> {

    public StockRemovalStatisticsActivity() {
        super("出库统计", R.layout.activity_chart_analysis, "销售出库", "服务出库", "调拨出库", "报损出库", "退货出库", "盘亏出库", "领用出库", "其他出库");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter is built directly, with this activity as its view; the AppComponent
        // argument is not used.
        mPresenter = new StockRemovalStatisticsPresenter(this);
    }
}
