/*
 * Loads the products a coupon applies to and hands them to the view, with Dagger building it for
 * one activity. getData takes the page, the page size and the coupon id and asks the model for one
 * BindStoreDiscount. The model's work runs on the IO scheduler and the answer is handed to the
 * main thread. The request is tied to the view's lifecycle, so ending the screen disposes it. An
 * error goes to the RxErrorHandler instead of the view. onDestroy drops the injected helpers after
 * the base teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.BindStoreDiscountContract;
import com.calmeno.clb.mvp.model.entity.BindStoreDiscount;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the products a coupon applies to.
 */
@ActivityScope
public class BindStoreDiscountPresenter extends BasePresenter<BindStoreDiscountContract.Model, BindStoreDiscountContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public BindStoreDiscountPresenter(BindStoreDiscountContract.Model model, BindStoreDiscountContract.View rootView, RxErrorHandler handler,
                        Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 优惠券适用商品 (coupon_pro_list)
     */
    public void getData(int page, int rollpage, String couponId) {
        // page, rollpage and couponId reach the model unchanged; the shown code neither checks nor
        // converts them.
        mModel.getData(page, rollpage, couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BindStoreDiscount>(mErrorHandler) {
                    @Override
                    public void onNext(BindStoreDiscount data) {
                        mRootView.showData(data);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
