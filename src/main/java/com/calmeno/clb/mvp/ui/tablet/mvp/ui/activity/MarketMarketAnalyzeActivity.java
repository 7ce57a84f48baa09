/*
 * Sets up ChartAnalysisActivity for 销售分析 with the layout activity_chart_analysis2 and four more
 * strings (商品, 服务, 活体, 寄养). Unlike the presenter-less screens, it gives the activity a
 * MarketMarketAnalyzePresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import androidx.annotation.NonNull;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MarketMarketAnalyzePresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 旧平板的图表分析: 销售分析 (ChartAnalysisActivity).
 */
public class MarketMarketAnalyzeActivity extends ChartAnalysisActivity<MarketMarketAnalyzePresenter> {

    public MarketMarketAnalyzeActivity() {
        super("销售分析", R.layout.activity_chart_analysis2, "商品", "服务", "活体", "寄养");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter is built directly, with this activity as its view; the AppComponent
        // argument is not used.
        mPresenter = new MarketMarketAnalyzePresenter(this);
    }
}
