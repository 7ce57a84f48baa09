/*
 * Exchange record presenter that reuses NewIntegralPresenter as is and adds nothing.
 */
package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewIntegralContract;

/**
 * Presenter of NewPointsExchangeRecordActivity (积分兑换记录).
 */
public class NewPointsExchangeRecordPresenter extends NewIntegralPresenter {
    /**
     * Hands the component and view to the parent, which does all the setup.
     */
    public NewPointsExchangeRecordPresenter(AppComponent appComponent, NewIntegralContract.View rootView) {
        super(appComponent, rootView);
    }
}
