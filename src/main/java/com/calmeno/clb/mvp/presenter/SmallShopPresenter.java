/*
 * Asks the model for the small shop's product sales and shows the one reply. Unlike the map-based
 * presenters, it passes typed arguments straight through and leaves building the request to the
 * model. The injected collaborators are held until onDestroy clears them.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.SmallShopContract;
import com.calmeno.clb.mvp.model.entity.SmallShopBean;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the WeChat small shop's product sales (wechat_product_stat): turnover, followers, members and the products sold in a date range.
 */
@FragmentScope
public class SmallShopPresenter extends BasePresenter<SmallShopContract.Model, SmallShopContract.View> {
    /**
     * Set by the constructor; request reads only mErrorHandler.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public SmallShopPresenter(SmallShopContract.Model model, SmallShopContract.View rootView, RxErrorHandler handler,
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
     * Hands the Observable, the View and the error handler to Requests.request.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    /**
     * The arguments go to the model unchanged and in this order. page and pageSize select the
     * slice of products, while time1 and time2 bound the range.
     */
    public void getProductData(String type, String keywordtype, int firsttitle, int brandId, int classId, String time1, String time2, int page, int pageSize) {
        request(mModel.getProductData(type, keywordtype, firsttitle, brandId, classId, time1, time2, page, pageSize), mRootView::showData);
    }
}
