/*
 * Loads one tab's product list for a fragment. getSpecialSalesDetail sends the caller's map
 * through the model and hands the reply, a raw String, to the view. The private io helper applies
 * the IO scheduler, main-thread delivery and lifecycle binding. The ErrorHandleSubscriber sends
 * failures to the injected handler, so the view is called only on success.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleProContract;


import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 特卖专区商品列表: one tab's products.
 */
@FragmentScope
public class StoreSpecialSaleProPresenter extends BasePresenter<StoreSpecialSaleProContract.Model, StoreSpecialSaleProContract.View> {
    /**
     * Set by the injected constructor and cleared in onDestroy. Only mErrorHandler is read, by the
     * subscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StoreSpecialSaleProPresenter(StoreSpecialSaleProContract.Model model, StoreSpecialSaleProContract.View rootView, RxErrorHandler handler,
                        Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Unchecked cast to the T the caller names. T must match the model's emission type, since
     * nothing checks it at compile time.
     */
    @SuppressWarnings("unchecked")
    private <T> Observable<T> io(Observable observable) {
        return ((Observable<T>) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * Which tab and page to load is carried only in the map. The presenter keeps no paging state,
     * so each call is a fresh request.
     */
    public void getSpecialSalesDetail(HashMap<String, String> map) {
        this.<String>io(mModel.getSpecialSalesDetail(map)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                // Runs on the main thread; the view parses the String itself.
                mRootView.showSpecialSalesDetail(data);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and the injected references are released after it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
