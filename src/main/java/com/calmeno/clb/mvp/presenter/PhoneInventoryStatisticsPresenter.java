package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.component.AppComponent;

/**
 * Presenter of PhoneInventoryStatisticsActivity: the categories and suppliers that its drawer narrows the stock-in and
 * stock-out pages to (CardReportPresenter).
 */
public class PhoneInventoryStatisticsPresenter extends CardReportPresenter {

    public PhoneInventoryStatisticsPresenter(AppComponent app, View rootView) {
        super(app, rootView);
    }
}
