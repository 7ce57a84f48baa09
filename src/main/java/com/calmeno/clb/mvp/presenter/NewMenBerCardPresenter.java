/*
 * Holds the model, view and four collaborators for the cashier's member-card pages but defines no
 * request methods of its own. Dagger creates one instance per fragment component, and onDestroy
 * drops the collaborators after the base cleanup.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewMenBerCardContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the member-card pages inside the cashier (pad and phone).
 */
@FragmentScope
public class NewMenBerCardPresenter extends BasePresenter<NewMenBerCardContract.Model, NewMenBerCardContract.View> {
    /**
     * Set in the constructor and nulled in onDestroy; no method shown here reads them.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Passes the model and view to BasePresenter and keeps the remaining arguments in the fields.
     */
    @Inject
    public NewMenBerCardPresenter(NewMenBerCardContract.Model model, NewMenBerCardContract.View rootView, RxErrorHandler handler,
                                  Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the four fields only after super.onDestroy has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
