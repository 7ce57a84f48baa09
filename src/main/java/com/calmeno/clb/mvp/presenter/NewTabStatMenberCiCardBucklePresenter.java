/*
 * Reuses CardReportPresenter unchanged for its screen, passing the app component and view straight
 * to the parent constructor.
 */
package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.component.AppComponent;

/**
 * Presenter of NewTabStatMenberCiCardBuckleActivity: a card report (CardReportPresenter).
 */
public class NewTabStatMenberCiCardBucklePresenter extends CardReportPresenter {

    public NewTabStatMenberCiCardBucklePresenter(AppComponent app, View rootView) {
        super(app, rootView);
    }
}
