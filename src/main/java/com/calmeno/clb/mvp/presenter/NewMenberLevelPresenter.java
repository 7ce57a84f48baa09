/*
 * Reuses NewIntegralPresenter unchanged for the level screen, passing the app component and a
 * NewIntegralContract view straight to its constructor.
 */
package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewIntegralContract;

/**
 * Presenter of NewMenberLevelActivity (会员等级).
 */
public class NewMenberLevelPresenter extends NewIntegralPresenter {
    public NewMenberLevelPresenter(AppComponent appComponent, NewIntegralContract.View rootView) {
        super(appComponent, rootView);
    }
}
