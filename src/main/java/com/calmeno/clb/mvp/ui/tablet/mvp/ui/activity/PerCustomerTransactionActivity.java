/*
 * Sets up ChartAnalysisActivity for 客单价 with activity_chart_analysis and three more strings (商品,
 * 服务, 寄养), and gives it a PerCustomerTransactionPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import androidx.annotation.NonNull;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.PerCustomerTransactionPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 旧平板的图表分析: 客单价 (ChartAnalysisActivity).
 */
public class PerCustomerTransactionActivity extends ChartAnalysisActivity<PerCustomerTransactionPresenter> {

    public PerCustomerTransactionActivity() {
        super("客单价", R.layout.activity_chart_analysis, "商品", "服务", "寄养");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter is built directly, with this activity as its view; the AppComponent
        // argument is not used.
        mPresenter = new PerCustomerTransactionPresenter(this);
    }
}
