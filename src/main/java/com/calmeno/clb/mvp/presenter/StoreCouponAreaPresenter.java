/*
 * Fetches a coupon zone and the result of collecting its coupons, and forwards each reply to the
 * activity view as a String, leaving any parsing to the view. Both requests use the same chain.
 * The model builds the observable from the caller's map, the work runs on the IO scheduler, the
 * reply is delivered on the main thread, and failures go to the injected RxErrorHandler. onDestroy
 * releases the injected framework objects.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StoreCouponAreaContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the coupon zone: passes the decoded replies of coupon_region and
 * coupon_region_collect to the screen.
 */
@ActivityScope
public class StoreCouponAreaPresenter extends BasePresenter<StoreCouponAreaContract.Model, StoreCouponAreaContract.View> {
    /**
     * Package-private fields set once by the injected constructor and cleared in onDestroy. Of
     * these, only the error handler is used, as the target of each subscriber's failures.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public StoreCouponAreaPresenter(StoreCouponAreaContract.Model model, StoreCouponAreaContract.View rootView, RxErrorHandler handler,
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
     * The raw HashMap goes to the model unchanged; its keys are whatever the caller built. Because
     * the stream is bound to the view's lifecycle, the reply is dropped if the activity is already
     * gone.
     */
    public void getCouponRegion(HashMap params) {
        mModel.getCouponRegion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        // Runs on the main thread because of the observeOn above, so the view can
                        // update widgets directly.
                        mRootView.showCouponRegion(result);
                    }
                });
    }

    /**
     * Same chain as getCouponRegion. The two subscriptions are independent, so their replies can
     * arrive in either order.
     */
    public void getCouponRegionCollect(HashMap params) {
        mModel.getCouponRegionCollect(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showCouponRegionCollect(result);
                    }
                });
    }
}
