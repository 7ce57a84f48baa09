/*
 * Loads one grooming report's detail. Both public methods pass the caller's map through
 * AppUtils.getHashMapData, ask the model for wash info and hand the result to the view's
 * onLoadSuccess via the shared Requests.request helper. The error handler is the only field that
 * helper receives. onDestroy clears all four fields.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NrReportDetailsContract;
import com.calmeno.clb.utils.AppUtils;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of a grooming report: washInfo, or wash_info for a pet's service record (the maps signed here).
 */
@ActivityScope
public class NrReportDetailsPresenter extends BasePresenter<NrReportDetailsContract.Model, NrReportDetailsContract.View> {
    /**
     * Forwarded to Requests.request with every call. It is null once onDestroy has run.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NrReportDetailsPresenter(NrReportDetailsContract.Model model, NrReportDetailsContract.View rootView, RxErrorHandler handler,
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
     * Takes a raw Observable so any model return type fits. The unchecked cast trusts that the
     * emitted item matches what show accepts. A mismatch would only surface as a
     * ClassCastException when the item is delivered.
     */
    @SuppressWarnings("unchecked")
    private <T> void request(Observable observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, (Observable<T>) observable, show);
    }

    /**
     * Reads the report described by params through the shared helper.
     */
    public void loadDataToNrD(HashMap<String, String> params) {
        request(mModel.getWashInfo(AppUtils.getHashMapData(params)), mRootView::onLoadSuccess);
    }

    /**
     * Issues the same request with the same callback as loadDataToNrD, so the two entry points
     * give identical results.
     */
    public void loadDataToNrDs(HashMap<String, String> params) {
        request(mModel.getWashInfo(AppUtils.getHashMapData(params)), mRootView::onLoadSuccess);
    }
}
