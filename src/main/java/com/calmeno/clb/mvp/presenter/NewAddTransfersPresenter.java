/*
 * Adds no behavior of its own: every call it answers is inherited from
 * NewTabAddTransfersPresenter, built on the out-storage contract's model and view.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewTabOutStorageContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the phone's stock transfer: the pad's calls.
 */
@ActivityScope
public class NewAddTransfersPresenter extends NewTabAddTransfersPresenter {

    @Inject
    public NewAddTransfersPresenter(NewTabOutStorageContract.Model model, NewTabOutStorageContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        // All six injected arguments pass unchanged to the parent constructor, so the parent's
        // fields and teardown apply.
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
