/*
 * Loads the brand, category and inventory lists and posts the stock-in, each through the model.
 * All four calls share one private helper that passes the observable and a matching view callback
 * to Requests.request, together with the view and the error handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewTabInStorageContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the manual stock-in (brand_list, category_list, inventory_list, stock_in).
 */
@ActivityScope
public class NewTabInStoragePresenter extends BasePresenter<NewTabInStorageContract.Model, NewTabInStorageContract.View> {
    /**
     * Set once in the constructor and released in onDestroy; request passes mErrorHandler along on
     * each call.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewTabInStoragePresenter(NewTabInStorageContract.Model model, NewTabInStorageContract.View rootView, RxErrorHandler handler,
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
     * Putting the observable and the callback under one type parameter makes the compiler check
     * that each model call matches its view method.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getBrandList(HashMap<String, String> params) {
        request(mModel.getBrandList(params), mRootView::showBrandListData);
    }

    public void getCategoryList(HashMap<String, String> params) {
        request(mModel.getCategoryList(params), mRootView::showCategoryListData);
    }

    public void getInventoryList(HashMap<String, String> params) {
        // The inventory reply goes to showInventoryList, typed as the model's observable declares.
        request(mModel.getInventoryList(params), mRootView::showInventoryList);
    }

    public void getStockIn(HashMap<String, String> params) {
        // The stock-in post uses the same helper as the lookups, and its reply goes to
        // showStockIn.
        request(mModel.getStockIn(params), mRootView::showStockIn);
    }
}
