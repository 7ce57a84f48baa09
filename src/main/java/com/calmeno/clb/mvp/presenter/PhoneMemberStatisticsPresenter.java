package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.component.AppComponent;

/**
 * Presenter of PhoneMemberStatisticsActivity: the member figures and card records over the dates, and the levels and
 * cards to narrow them to (CardReportPresenter).
 */
public class PhoneMemberStatisticsPresenter extends CardReportPresenter {

    public PhoneMemberStatisticsPresenter(AppComponent app, View rootView) {
        super(app, rootView);
    }
}
