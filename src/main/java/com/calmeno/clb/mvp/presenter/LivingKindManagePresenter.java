/*
 * Loads the list of living kinds for its screen. getLivingKindList hands the raw map to the model
 * and passes the result on through request, which delegates to Requests with this presenter's view
 * and error handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.LivingKindManageContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of LivingKindManageActivity. Each method hands the model's single result to the View method named beside it.
 */
@ActivityScope
public class LivingKindManagePresenter extends BasePresenter<LivingKindManageContract.Model, LivingKindManageContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public LivingKindManagePresenter(LivingKindManageContract.Model model, LivingKindManageContract.View rootView, RxErrorHandler handler,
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
     * The one route for requests here, so any new request method gets the same view and handler
     * passed along.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getLivingKindList(HashMap params) {
        // The raw HashMap reaches the model without type checks; the method reference reads
        // mRootView when this line runs, so the view must be set by then.
        request(mModel.getLivingKindList(params), mRootView::showLivingKindList);
    }
}
