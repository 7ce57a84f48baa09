/*
 * Serves the post-payment lottery with two independent requests: getAwardData for the lottery and
 * the chances left, and getLotteryDraw for a single draw. Each subscribes on io, observes on the
 * main thread, is bound to the view's lifecycle and routes errors to the injected RxErrorHandler,
 * passing only a successful String reply to the view. Replies are raw JSON strings, and parsing
 * them is left to the view callbacks. The injected fields are cleared in onDestroy, after which
 * neither request may be made.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AwardContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the post-payment lottery, also built by hand by the payment screens that ask for
 * the chances left.
 */
@ActivityScope
public class AwardPresenter extends BasePresenter<AwardContract.Model, AwardContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public AwardPresenter(AwardContract.Model model, AwardContract.View rootView, RxErrorHandler handler,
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

    /** chekLottery: the lottery and the chances left, as AwardData JSON. */
    public void getAwardData(HashMap<String, String> params) {
        // Because the subscription is bound to the view's lifecycle, a reply that arrives after
        // the screen has closed is dropped instead of reaching showAwardData.
        mModel.getAwardData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        mRootView.showAwardData(s);
                    }
                });
    }

    /** One draw: the prize won, as JSON. */
    public void getLotteryDraw(HashMap<String, String> params) {
        // Each call starts its own request and nothing here tracks one already in flight, so two
        // calls give two showLotteryDraw replies, in the order they complete.
        mModel.getLotteryDraw(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        mRootView.showLotteryDraw(s);
                    }
                });
    }
}
