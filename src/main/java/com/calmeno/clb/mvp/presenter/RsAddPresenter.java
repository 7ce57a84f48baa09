/*
 * Serves the new-appointment screen with the appointment presenter's getBespeak, getMember and
 * getManager unchanged, adding only its own injectable constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ReservationServiceDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of a new appointment: the appointment screens' calls.
 */
@ActivityScope
public class RsAddPresenter extends ReservationServiceDetailPresenter {

    /**
     * Passes all six dependencies straight to the parent, which keeps the handler for requests and
     * clears its references in onDestroy.
     */
    @Inject
    public RsAddPresenter(ReservationServiceDetailContract.Model model, ReservationServiceDetailContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
