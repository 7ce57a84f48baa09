/*
 * Fetches one order's detail from the model off the main thread and hands it to the view on the
 * main thread, with failures routed to the injected RxErrorHandler by ErrorHandleSubscriber. The
 * stream is bound to the view's lifecycle, and onDestroy clears the kept references after the base
 * class has run its own teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MeituanOrderDetailContract;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads one Meituan order for the detail screen.
 */
@ActivityScope
public class MeituanOrderDetailPresenter extends BasePresenter<MeituanOrderDetailContract.Model, MeituanOrderDetailContract.View> {
    /**
     * Of the four injected fields only the error handler is read; the others are just held until
     * onDestroy clears them.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public MeituanOrderDetailPresenter(MeituanOrderDetailContract.Model model, MeituanOrderDetailContract.View rootView, RxErrorHandler handler,
                                       Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * params go to the model unchanged; nothing is shown if the stream ends without an item, and
     * an error reaches only the error handler, not the view.
     */
    public void getOrderDetail(Map<String, String> params) {
        mModel.getOrderDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MeituanOrderDetail>(mErrorHandler) {
                    @Override
                    public void onNext(MeituanOrderDetail result) {
                        mRootView.getOrderDetailResult(result);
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
