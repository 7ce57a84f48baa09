package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.component.AppComponent;

/**
 * Presenter of UserDataMemberOpenCardActivity: the card report of NewTabStatMenberCardOpenPresenter.
 */
public class UserDataMemberOpenCardPresenter extends NewTabStatMenberCardOpenPresenter {

    public UserDataMemberOpenCardPresenter(AppComponent app, View rootView) {
        super(app, rootView);
    }
}
