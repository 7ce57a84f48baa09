/*
 * Submits the credit line application form to the model and reports the returned message to the
 * view, showing a loading state while the request runs. The injected constructor holds the model,
 * view and four framework objects; onDestroy releases the framework objects.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.XiaoYeUpDateContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the credit line application.
 */
@ActivityScope
public class XiaoYeUpDatePresenter extends BasePresenter<XiaoYeUpDateContract.Model, XiaoYeUpDateContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public XiaoYeUpDatePresenter(XiaoYeUpDateContract.Model model, XiaoYeUpDateContract.View rootView, RxErrorHandler handler,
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

    public void upDate(HashMap<String, String> params) {
        mRootView.showLoading();
        // The request runs on the io scheduler and results come back on the main thread, which
        // doFinally and onNext need because they touch the view; the lifecycle binding ends the
        // stream when the view is torn down.
        mModel.upDate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally also fires on error or disposal, so the loading state clears in
                    // every case; the null check covers a view that is already gone.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String message) {
                        mRootView.showUpDate(message);
                    }
                });
    }
}
