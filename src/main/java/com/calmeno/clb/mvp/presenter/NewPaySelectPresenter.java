/*
 * Fetches a deposit balance and submits a payment for the policy screen, each as one model request
 * whose result goes to a View method. Both methods take a Map of String to String and pass it to
 * the model unchanged. They route the Observable through the private request helper to
 * Requests.request with the view and the error handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewPaySelectContract;
import com.calmeno.clb.mvp.model.entity.DepositEntity;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the premium payment of an insurance policy: deposit balance (getDeposit) and the commit by Alipay, WeChat or deposit.
 */
@ActivityScope
public class NewPaySelectPresenter extends BasePresenter<NewPaySelectContract.Model, NewPaySelectContract.View> {
    /**
     * Set once by the injected constructor and nulled again in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewPaySelectPresenter(NewPaySelectContract.Model model, NewPaySelectContract.View rootView, RxErrorHandler handler,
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
     * The view method passed as show is bound when the public method runs, so the answer goes to
     * the view that was current at that moment.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getDeposit(Map<String, String> params) {
        request(mModel.getDeposit(params), mRootView::getDepositResult);
    }

    public void getAli(Map<String, String> params) {
        request(mModel.getAli(params), mRootView::showAli);
    }
}
