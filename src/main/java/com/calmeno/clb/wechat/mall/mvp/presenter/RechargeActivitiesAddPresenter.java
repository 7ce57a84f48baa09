/*
 * Takes the filled params for a recharge activity, lets the model send them off the main thread,
 * and reports the mapped Boolean back to the view on the main thread. Transport errors go to
 * mErrorHandler rather than the view, so addRechargeActivitiesResult fires only when a reply
 * arrived, with false for any result other than "0".
 */
package com.calmeno.clb.wechat.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargeActivitiesAddContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the recharge-activity editor: saves a new or edited activity.
 */
@ActivityScope
public class RechargeActivitiesAddPresenter extends BasePresenter<RechargeActivitiesAddContract.Model, RechargeActivitiesAddContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Of the four extra injections, only mErrorHandler is used, by the subscriber in
     * addRechargeActivities.
     */
    @Inject
    public RechargeActivitiesAddPresenter(RechargeActivitiesAddContract.Model model, RechargeActivitiesAddContract.View rootView, RxErrorHandler handler,
                                       Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Each call starts its own request and keeps no state, so two calls give two saves and two
     * callbacks.
     */
    public void addRechargeActivities(HashMap<String, Object> params) {
        mModel.addRechargeActivities(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean success) {
                        // success is true only for result "0", per the model's mapping.
                        mRootView.addRechargeActivitiesResult(success);
                    }
                });
    }

    /**
     * Drops the references after the base teardown; the bound subscription ends with the view.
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
