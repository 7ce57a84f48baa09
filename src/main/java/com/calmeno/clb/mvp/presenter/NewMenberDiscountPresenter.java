/*
 * Reuses NewIntegralPresenter unchanged for the discount screen, passing the app component and a
 * NewIntegralContract view straight to its constructor.
 */
package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewIntegralContract;

/**
 * Presenter of NewMenberDiscountActivity (等级折扣).
 */
public class NewMenberDiscountPresenter extends NewIntegralPresenter {
    public NewMenberDiscountPresenter(AppComponent appComponent, NewIntegralContract.View rootView) {
        super(appComponent, rootView);
    }
}
