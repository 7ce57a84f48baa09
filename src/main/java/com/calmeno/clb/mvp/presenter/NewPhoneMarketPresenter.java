/*
 * Runs three requests for a fragment without a shared helper. Each one subscribes to the model's
 * observable on the io scheduler, delivers on the Android main thread, is bound to the View's
 * lifecycle, and ends in an ErrorHandleSubscriber whose onNext passes the single value to the
 * View. The config read yields a String, and the other two yield a Boolean each. Errors go to the
 * injected RxErrorHandler instead of to onNext.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewPhoneMarketContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the phone marketing tab.
 */
@FragmentScope
public class NewPhoneMarketPresenter extends BasePresenter<NewPhoneMarketContract.Model, NewPhoneMarketContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewPhoneMarketPresenter(NewPhoneMarketContract.Model model, NewPhoneMarketContract.View rootView, RxErrorHandler handler,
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

    public void getConfig(HashMap<String, String> params) {
        // subscribeOn moves the model's work to io, and observeOn brings onNext back to the main
        // thread, where the View may be touched. The lifecycle binding ends the subscription
        // together with the view's lifecycle.
        mModel.getConfig(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    // ErrorHandleSubscriber routes any error to mErrorHandler, so onNext is the
                    // only override needed. The handler is set from construction until onDestroy.
                    @Override
                    public void onNext(String data) {
                        mRootView.showConfig(data);
                    }
                });
    }

    public void requestMeituanAuth(HashMap<String, String> params) {
        mModel.requestMeituanAuth(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean isAuth) {
                        // RxJava 2 does not allow null emissions, so isAuth reaches the View as a
                        // non-null Boolean.
                        mRootView.getMeituanAuthDataResult(isAuth);
                    }
                });
    }

    public void getElemeAuthData(HashMap<String, String> params) {
        mModel.getElemeAuthData(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean isAuth) {
                        mRootView.getElemeAuthDataResult(isAuth);
                    }
                });
    }
}
