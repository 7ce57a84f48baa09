package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.component.AppComponent;

/**
 * Presenter of NewTabStatMenberCiCardOpenActivity: a card report (CardReportPresenter).
 */
public class NewTabStatMenberCiCardOpenPresenter extends CardReportPresenter {

    public NewTabStatMenberCiCardOpenPresenter(AppComponent app, View rootView) {
        super(app, rootView);
    }
}
