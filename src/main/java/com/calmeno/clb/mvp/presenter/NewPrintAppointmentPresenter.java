/*
 * Requests the appointment receipt template info and edit from the model and hands each result to
 * the view. Both public methods pass the caller's parameter map to the model. They then route the
 * returned Observable and a view callback through the private request helper to Requests.request.
 * The framework objects taken in the constructor are released in onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewPrintAppointmentContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the appointment receipt template (appointment_tickets_info/_edit).
 */
@ActivityScope
public class NewPrintAppointmentPresenter extends BasePresenter<NewPrintAppointmentContract.Model, NewPrintAppointmentContract.View> {
    /**
     * Given to Requests.request on every call; null once onDestroy has run.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewPrintAppointmentPresenter(NewPrintAppointmentContract.Model model, NewPrintAppointmentContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup, so a request made after this point passes a null error
        // handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getAppointmentTicketsInfo(HashMap<String, String> params) {
        // Arguments are evaluated left to right, so the model call runs first and mRootView is
        // bound afterwards. A null view therefore throws NullPointerException only after the model
        // has been asked.
        request(mModel.getAppointmentTicketsInfo(params), mRootView::showAppointmentTicketsInfo);
    }

    public void getAppointmentTicketsEdit(HashMap<String, String> params) {
        request(mModel.getAppointmentTicketsEdit(params), mRootView::showAppointmentTicketsEdit);
    }
}
