/*
 * Fetches one page of a brand's promoted products for an agent and gives the list to the view's
 * showData. The request goes through io, which runs the model call on the io thread, delivers on
 * the main thread and binds the subscription to the view's lifecycle. Failures go to the injected
 * RxErrorHandler and not to the view.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.PromotionContract;
import com.calmeno.clb.mvp.model.entity.Promotion;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 品牌促销: one page of a brand's promoted products.
 */
@ActivityScope
public class PromotionPresenter extends BasePresenter<PromotionContract.Model, PromotionContract.View> {
    /**
     * These are set in the constructor and cleared in onDestroy, and only mErrorHandler is read.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PromotionPresenter(PromotionContract.Model model, PromotionContract.View rootView, RxErrorHandler handler,
                        Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @SuppressWarnings("unchecked")
    private <T> Observable<T> io(Observable observable) {
        // The raw observable is cast unchecked to Observable<T>, and getData fixes T with a type
        // witness so that its typed subscriber fits.
        return ((Observable<T>) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    public void getData(String agentId, String brandId, int p, int rollpage) {
        // p and rollpage go to the model unchanged, so page numbering follows the caller. Each
        // call delivers only that page's list.
        this.<ArrayList<Promotion>>io(mModel.getData(agentId, brandId, p, rollpage)).subscribe(new ErrorHandleSubscriber<ArrayList<Promotion>>(mErrorHandler) {
            @Override
            public void onNext(ArrayList<Promotion> data) {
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
