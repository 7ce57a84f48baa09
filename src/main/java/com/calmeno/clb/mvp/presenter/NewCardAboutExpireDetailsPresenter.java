/*
 * Reuses NewMenberDetailPresenter unchanged: the same member-detail contract, model calls and view
 * callbacks serve this screen, and the class adds no members.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.NewMenberDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of NewCardAboutExpireDetailsActivity: the member detail's (NewMenberDetailPresenter).
 */
@ActivityScope
public class NewCardAboutExpireDetailsPresenter extends NewMenberDetailPresenter {

    @Inject
    public NewCardAboutExpireDetailsPresenter(NewMenberDetailContract.Model model, NewMenberDetailContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        // The six injected dependencies go straight to the parent constructor. Dagger supplies
        // them within the activity scope.
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
