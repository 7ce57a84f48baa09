/*
 * Sets up ChartAnalysisActivity for 营销分析 with the layout activity_chart_analysis2 and four more
 * strings (会员卡, 次卡, 优惠券, 活动), and gives it a MarketingAnalysisPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import androidx.annotation.NonNull;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MarketingAnalysisPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 旧平板的图表分析: 营销分析 (ChartAnalysisActivity).
 */
public class MarketingAnalysisActivity extends ChartAnalysisActivity<MarketingAnalysisPresenter> {

    public MarketingAnalysisActivity() {
        super("营销分析", R.layout.activity_chart_analysis2, "会员卡", "次卡", "优惠券", "活动");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter is built directly, with this activity as its view; the AppComponent
        // argument is not used.
        mPresenter = new MarketingAnalysisPresenter(this);
    }
}
