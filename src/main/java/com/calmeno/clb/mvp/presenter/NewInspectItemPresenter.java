/*
 * Takes every call unchanged from ReservationServiceDetailPresenter; the class adds only an
 * injectable constructor so Dagger can supply that behaviour to this screen, one instance per
 * activity component.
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
 * Presenter of the grooming reports' inspection items: the appointment screens' calls (inspect_list).
 */
@ActivityScope
public class NewInspectItemPresenter extends ReservationServiceDetailPresenter {

    /**
     * Results come back through ReservationServiceDetailContract.View, which the hosting screen
     * must implement.
     */
    @Inject
    public NewInspectItemPresenter(ReservationServiceDetailContract.Model model, ReservationServiceDetailContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
