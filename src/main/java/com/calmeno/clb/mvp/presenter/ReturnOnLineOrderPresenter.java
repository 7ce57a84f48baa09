/*
 * Fetches an online order's refund records and sends the refund decision. Each model answer passes
 * through Requests to one view method: the list goes to showData, the Boolean to
 * showOrderlistData. The class-wide unchecked suppression covers the casts that give the model's
 * observables these element types.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.ReturnOnLineOrderContract;
import com.calmeno.clb.mvp.model.entity.ReturnOnLine;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the refund of an online order: its refund records (refundinfo) and the answer to it (refundsend).
 */
@ActivityScope
@SuppressWarnings("unchecked")
public class ReturnOnLineOrderPresenter extends BasePresenter<ReturnOnLineOrderContract.Model, ReturnOnLineOrderContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public ReturnOnLineOrderPresenter(ReturnOnLineOrderContract.Model model, ReturnOnLineOrderContract.View rootView, RxErrorHandler handler,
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
     * This helper is typed, unlike the raw one in the appointment presenter. The observable's
     * element type must therefore match the view method's parameter at compile time, and the casts
     * are made at the call sites.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getData(HashMap<String, String> map) {
        // The cast is not checked at runtime against the list's items; a list of another element
        // type passes here and fails only where its items are read.
        request((Observable<ArrayList<ReturnOnLine>>) mModel.getlistData(map), mRootView::showData);
    }

    public void retuenStatu(HashMap<String, String> map) {
        request((Observable<Boolean>) mModel.retuenStatu(map), mRootView::showOrderlistData);
    }
}
