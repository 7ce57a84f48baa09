/*
 * Loads the foster list for the second foster-selection screen. getFosterList sends the raw map to
 * the model. The answer is cast to a list of NewFosterListTypeData and, through Requests, reaches
 * the view together with the isRefresh flag. Loading is hidden on answer or failure, and failures
 * go to mErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.SelectFoster2Contract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.RequestBody;

/**
 * Presenter of SelectFoster2Activity. Each method hands the model's single result to the View method named beside it.
 */
@ActivityScope
public class SelectFoster2Presenter extends BasePresenter<SelectFoster2Contract.Model, SelectFoster2Contract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public SelectFoster2Presenter(SelectFoster2Contract.Model model, SelectFoster2Contract.View rootView, RxErrorHandler handler,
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
     * The raw observable is cast to the type show expects. With an untyped lambda T is Object, so
     * no check happens at this point.
     */
    @SuppressWarnings("unchecked")
    private <T> void request(Observable observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, (Observable<T>) observable, show);
    }

    public void getFosterList(HashMap map, boolean isRefresh) {
        // The cast checks only that the answer is a List, not its items. A non-list answer throws
        // inside show, and Requests sends that failure to the error handler.
        request(mModel.getFosterList(map), t -> mRootView.showFosterListResult((java.util.List<com.calmeno.clb.mvp.model.entity.NewFosterListTypeData>) t, isRefresh));
    }
}
