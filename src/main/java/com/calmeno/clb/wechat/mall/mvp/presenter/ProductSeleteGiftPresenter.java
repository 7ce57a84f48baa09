/*
 * Presenter for the set-meal goods picker screen; it starts no requests, since its contract
 * declares none, and only keeps the injected helpers until teardown.
 */
package com.calmeno.clb.wechat.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.wechat.mall.mvp.contract.ProductSeleteGiftContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ProductSeleteGiftPresenter extends BasePresenter<ProductSeleteGiftContract.Model, ProductSeleteGiftContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Takes model and view for the base class and stores the other four injections; none of them
     * is used before onDestroy clears them.
     */
    @Inject
    public ProductSeleteGiftPresenter(ProductSeleteGiftContract.Model model, ProductSeleteGiftContract.View rootView, RxErrorHandler handler,
                           Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base teardown runs first, then the four references are set to null so the presenter holds
     * nothing after the screen ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
