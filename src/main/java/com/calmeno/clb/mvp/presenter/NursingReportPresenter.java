/*
 * Backs the grooming-report list. refreshData and loadData fetch the same wash list but report to
 * different view callbacks, so the view decides how each result is used. delWash removes one
 * report. Every request passes its map through AppUtils.getHashMapData and goes through the shared
 * Requests.request helper with this presenter's error handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NursingReportContract;
import com.calmeno.clb.utils.AppUtils;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the grooming reports: a page of them (the maps signed here) and deleting one.
 */
@ActivityScope
public class NursingReportPresenter extends BasePresenter<NursingReportContract.Model, NursingReportContract.View> {
    /**
     * Handed to Requests.request on each call. onDestroy nulls it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NursingReportPresenter(NursingReportContract.Model model, NursingReportContract.View rootView, RxErrorHandler handler,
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
     * The raw Observable lets any model method be passed without a matching generic type. The cast
     * assumes the item type agrees with the consumer, and a mismatch appears only at delivery
     * time.
     */
    @SuppressWarnings("unchecked")
    private <T> void request(Observable observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, (Observable<T>) observable, show);
    }

    /**
     * Same request as loadData. Only the callback differs: onRefreshSuccess here, onLoadSuccess
     * there.
     */
    public void refreshData(HashMap<String, String> params) {
        request(mModel.getWashList(AppUtils.getHashMapData(params)), mRootView::onRefreshSuccess);
    }

    public void loadData(HashMap<String, String> params) {
        request(mModel.getWashList(AppUtils.getHashMapData(params)), mRootView::onLoadSuccess);
    }

    public void delWash(HashMap<String, String> params) {
        // The explicit Boolean parameter fixes T for the raw-observable helper. A false result is
        // dropped without any callback, so the view hears back only when the server confirms the
        // delete.
        request(mModel.delWash(AppUtils.getHashMapData(params)), (Boolean done) -> {
            if (done) {
                mRootView.onDelWashSuccess();
            }
        });
    }
}
