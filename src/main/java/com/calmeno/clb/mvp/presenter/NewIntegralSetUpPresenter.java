/*
 * Inherits getData and submit from NewIntegralPresenter unchanged, with the model and error
 * handler built from the AppComponent.
 */
package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewIntegralContract;

/**
 * Presenter of NewIntegralSetUpActivity (积分设置).
 */
public class NewIntegralSetUpPresenter extends NewIntegralPresenter {
    public NewIntegralSetUpPresenter(AppComponent appComponent, NewIntegralContract.View rootView) {
        super(appComponent, rootView);
    }
}
