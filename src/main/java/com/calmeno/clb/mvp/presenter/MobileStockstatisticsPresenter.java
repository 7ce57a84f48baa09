package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.component.AppComponent;

/**
 * Presenter of MobileStockstatisticsFragment: a stock-in or stock-out report over the dates (CardReportPresenter).
 */
public class MobileStockstatisticsPresenter extends CardReportPresenter {

    public MobileStockstatisticsPresenter(AppComponent app, View rootView) {
        super(app, rootView);
    }
}
