/*
 * Reuses NewIntegralPresenter unchanged for another screen, passing the app component and the view
 * straight to its constructor.
 */
package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewIntegralContract;

/**
 * Presenter of NewAddGiftActivity (添加礼品).
 */
public class NewAddGiftPresenter extends NewIntegralPresenter {
    public NewAddGiftPresenter(AppComponent appComponent, NewIntegralContract.View rootView) {
        super(appComponent, rootView);
    }
}
