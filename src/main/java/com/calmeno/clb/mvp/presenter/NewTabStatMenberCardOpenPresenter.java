package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.component.AppComponent;

/**
 * Presenter of NewTabStatMenberCardOpenActivity: a card report (CardReportPresenter).
 */
public class NewTabStatMenberCardOpenPresenter extends CardReportPresenter {

    public NewTabStatMenberCardOpenPresenter(AppComponent app, View rootView) {
        super(app, rootView);
    }
}
