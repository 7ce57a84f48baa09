/*
 * Drives a coupon list screen with two independent requests: one page of coupons, delivered as a
 * list of Coupon, and the redemption of a code, delivered as a Boolean. Each builds its observable
 * in the model from the caller's map, works on the IO scheduler, returns to the main thread and is
 * disposed with the view's lifecycle. Errors go to the injected RxErrorHandler, never to the
 * view's render methods.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StoreDiscountContract;
import com.calmeno.clb.mvp.model.entity.Coupon;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the mall coupon list: loads a page of coupons (coupon_list) and redeems a coupon
 * code (getcouponbycode).
 */
@ActivityScope
public class StoreDiscountPresenter extends BasePresenter<StoreDiscountContract.Model, StoreDiscountContract.View> {
    /**
     * Set by the injected constructor and cleared in onDestroy. Only mErrorHandler is read, by the
     * two subscribers.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public StoreDiscountPresenter(StoreDiscountContract.Model model, StoreDiscountContract.View rootView, RxErrorHandler handler,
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
     * The page to load comes only from params. The presenter keeps no paging state, and
     * renderCouponListResult gets only the list, so the view decides whether to append it or
     * replace what it shows.
     */
    public void getCouponList(HashMap params) {
        mModel.getCouponList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Coupon>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Coupon> coupons) {
                        mRootView.renderCouponListResult(coupons);
                    }
                });
    }

    /**
     * On failure renderGetCodeResult is never called; the throwable goes to the error handler. The
     * view therefore sees only a Boolean the model produced, which may still be false.
     */
    public void getCode(HashMap params) {
        mModel.getCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean success) {
                        mRootView.renderGetCodeResult(success);
                    }
                });
    }
}
