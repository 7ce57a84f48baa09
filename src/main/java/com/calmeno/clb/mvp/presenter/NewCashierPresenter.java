/*
 * Drives the cashier's pending consumption. getConsumeList loads it for showConsumeList, and
 * operate sends a change to it whose outcome goes to showOperateResult. Both use the shared
 * Requests helper with the view and error handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewCashierContract;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the old cashier: the pending consumption (consume_list), emptying it (remove_consumes) and holding it (create_cancelled_number).
 */
@ActivityScope
public class NewCashierPresenter extends BasePresenter<NewCashierContract.Model, NewCashierContract.View> {
    /**
     * Only mErrorHandler is read after construction, and all four fields are nulled in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewCashierPresenter(NewCashierContract.Model model, NewCashierContract.View rootView, RxErrorHandler handler,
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
     * A central funnel, so every call passes the same view and error handler to Requests.request.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    /**
     * Reloading is up to the view; nothing here refreshes the list after operate.
     */
    public void getConsumeList(HashMap<String, String> params) {
        request(mModel.getConsumeList(params), mRootView::showConsumeList);
    }

    /**
     * Every kind of operation reports to the same callback, so the view must tell them apart from
     * the result or from its own state.
     */
    public void operate(HashMap<String, String> params) {
        request(mModel.operate(params), mRootView::showOperateResult);
    }
}
