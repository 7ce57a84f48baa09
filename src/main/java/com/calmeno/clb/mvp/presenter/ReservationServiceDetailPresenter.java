/*
 * Loads appointments, members and clerks for the appointment screens. Each public method reads the
 * "act" key from its params and asks the model with the same params. The JSON string that comes
 * back goes, tagged with that act, to the view's single showData method. All three calls pass
 * through the private request helper and then Requests, so loading is hidden and failures reach
 * mErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.ReservationServiceDetailContract;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the appointment screens: the appointments, the members with their pets and the clerks.
 */
@ActivityScope
public class ReservationServiceDetailPresenter extends BasePresenter<ReservationServiceDetailContract.Model, ReservationServiceDetailContract.View> {
    /**
     * Failure handler for every request this presenter starts; the constructor sets it and
     * onDestroy nulls it, so requests belong between the two.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public ReservationServiceDetailPresenter(ReservationServiceDetailContract.Model model, ReservationServiceDetailContract.View rootView, RxErrorHandler handler,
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The model's observables are raw here, so the cast supplies the type the show lambda expects.
     * For all three callers T is String. An answer of another type throws a ClassCastException
     * inside show, and Requests catches it and routes it to the error handler.
     */
    @SuppressWarnings("unchecked")
    private <T> void request(Observable observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, (Observable<T>) observable, show);
    }

    public void getBespeak(HashMap<String, String> params) {
        // Read before the call so the answer is tagged with the act it was asked for; a map
        // without the key gives null, and showData then receives null as the act.
        String act = params.get("act");
        request(mModel.getBespeak(params), (String json) -> mRootView.showData(act, json));
    }

    public void getMember(HashMap<String, String> params) {
        String act = params.get("act");
        request(mModel.getMember(params), (String json) -> mRootView.showData(act, json));
    }

    public void getManager(HashMap<String, String> params) {
        String act = params.get("act");
        request(mModel.getManager(params), (String json) -> mRootView.showData(act, json));
    }
}
