/*
 * Fetches one parcel's tracking for the caller's params map and passes the model's reply to the
 * view's showLogistics. It does this through the shared Requests.request helper with this
 * presenter's view and error handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.QueryLogisticsContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of one parcel's tracking (logistics): the carrier's steps as decoded JSON text.
 */
@ActivityScope
public class QueryLogisticsPresenter extends BasePresenter<QueryLogisticsContract.Model, QueryLogisticsContract.View> {
    /**
     * These are injected in the constructor and cleared in onDestroy, and only mErrorHandler is
     * used by requests.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public QueryLogisticsPresenter(QueryLogisticsContract.Model model, QueryLogisticsContract.View rootView, RxErrorHandler handler,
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

    private <T> void request(Observable<T> observable, Consumer<T> show) {
        // The consumer must take the observable's exact type, so a change to the model's reply
        // type shows up here at compile time.
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getLogistics(HashMap<String, String> params) {
        // mRootView is read when the method reference is made, before anything is subscribed.
        request(mModel.getLogistics(params), mRootView::showLogistics);
    }
}
