/*
 * Reuses NewIntegralPresenter's getData and submit unchanged; the AppComponent supplies both the
 * model and the error handler.
 */
package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewIntegralContract;

/**
 * Presenter of NewGiftSetUpActivity (礼品设置).
 */
public class NewGiftSetUpPresenter extends NewIntegralPresenter {
    public NewGiftSetUpPresenter(AppComponent appComponent, NewIntegralContract.View rootView) {
        super(appComponent, rootView);
    }
}
