/*
 * Every call goes through request, which hands the model's observable and a view callback to
 * Requests.request with the view and the error handler. getCancelledList passes the list's result
 * straight to the view. deleteCancelled and Cancelled turn the server's answer into a success flag
 * and its message. onDestroy clears the injected helpers after the base teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.CancelledListContract;
import com.calmeno.clb.mvp.model.entity.Cancelled;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the old held-order list: a page of held orders (cancell_list), deleting one (delete_cancelled) and taking one back to the cashier (do_cancelled).
 */
@ActivityScope
public class CancelledListPresenter extends BasePresenter<CancelledListContract.Model, CancelledListContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public CancelledListPresenter(CancelledListContract.Model model, CancelledListContract.View rootView, RxErrorHandler handler,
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
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getCancelledList(boolean pullToRefresh, String token, String key, int offset) {
        request(mModel.getCancelledList(token, key, offset), mRootView::renderCancelledListResult);
    }

    public void deleteCancelled(String token, int id) {
        // Success is only a result of exactly "0"; "1", an empty string or a null result all
        // report false, with the server's msg passed through as it came.
        request(mModel.deleteCancelled(token, id), r -> mRootView.deleteCancelledResult("0".equals(r.result), r.msg));
    }

    public void Cancelled(String token, int id) {
        // Same rule as deleteCancelled, reported to CancelledResult instead.
        request(mModel.Cancelled(token, id), r -> mRootView.CancelledResult("0".equals(r.result), r.msg));
    }
}
