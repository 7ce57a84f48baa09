/*
 * Loads the dropshipping coupon list and redeems coupon codes. Both methods forward their
 * arguments unchanged to the model and route the result through the shared Requests.request helper
 * to a view render method, using this presenter's error handler. onDestroy clears the injected
 * references.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.OneKeyCouponContract;
import com.calmeno.clb.mvp.model.entity.Coupon;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the coupon picker of the dropshipping mall: my coupons (coupon_list, gwc when picked from the cart) and redeeming a code (getcouponbycode).
 */
@ActivityScope
public class OneKeyCouponPresenter extends BasePresenter<OneKeyCouponContract.Model, OneKeyCouponContract.View> {
    /**
     * The only field the requests use. It is nulled in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public OneKeyCouponPresenter(OneKeyCouponContract.Model model, OneKeyCouponContract.View rootView, RxErrorHandler handler,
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
     * Typed on both arguments, so the compiler checks the model's item type against each render
     * method.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    /**
     * index and pageNumber are passed through unchanged. Any paging bookkeeping stays with the
     * caller.
     */
    public void getCouponList(String token, int index, int pageNumber, boolean gwc) {
        request(mModel.getCouponList(token, index, pageNumber, gwc), mRootView::renderCouponListResult);
    }

    public void getCode(String token, String code) {
        // The lambda forwards the redemption result to renderGetCodeResult. A failed request never
        // reaches it and is handled by mErrorHandler.
        request(mModel.getCode(token, code), success -> mRootView.renderGetCodeResult(success));
    }
}
