/*
 * Gives the inspection-item screen its own injectable presenter type while reusing all request
 * logic of ReservationServiceDetailPresenter, built on that presenter's contract model and view.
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
 * Presenter of one inspection item (add_inspect, edit_inspect, del_inspect): the appointment screens' calls.
 */
@ActivityScope
public class NrProjectInspectionPresenter extends ReservationServiceDetailPresenter {

    /**
     * Only forwards the injected dependencies to the parent. No state or behaviour is added.
     */
    @Inject
    public NrProjectInspectionPresenter(ReservationServiceDetailContract.Model model, ReservationServiceDetailContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
