/*
 * Drives the manual stock-out screen. Four public methods each pass a parameter map to the model
 * and route the emitted value to one view callback: brands, categories, inventory and the
 * stock-out result. Unlike the sibling presenters, it builds the subscription itself in request
 * rather than calling Requests.request. It runs the model call on the io scheduler, delivers on
 * the main thread and ties the subscription to the view's lifecycle. The injected constructor
 * supplies the error handler that request needs, and onDestroy clears it.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewTabOutStorageContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the manual stock-out (brand_list, category_list, inventory_list, stock_out).
 */
@ActivityScope
public class NewTabOutStoragePresenter extends BasePresenter<NewTabOutStorageContract.Model, NewTabOutStorageContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewTabOutStoragePresenter(NewTabOutStorageContract.Model model, NewTabOutStorageContract.View rootView, RxErrorHandler handler,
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
     * Protected, so a subclass can send its own model calls through the same threading, lifecycle
     * binding and error routing.
     */
    protected <T> void request(Observable<T> observable, Consumer<T> show) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T t) {
                        // Consumer.accept is declared to throw Exception, so a failure inside the
                        // view callback is caught and passed to this subscriber's onError. It then
                        // reaches the same error handler as a network failure instead of escaping
                        // onNext.
                        try {
                            show.accept(t);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }
                });
    }

    public void getBrandList(HashMap<String, String> params) {
        request(mModel.getBrandList(params), mRootView::showBrandListData);
    }

    public void getCategoryList(HashMap<String, String> params) {
        request(mModel.getCategoryList(params), mRootView::showCategoryListData);
    }

    public void getInventoryList(HashMap<String, String> params) {
        request(mModel.getInventoryList(params), mRootView::showInventoryList);
    }

    public void getStockOut(HashMap<String, String> params) {
        request(mModel.getStockOut(params), mRootView::showStockOut);
    }
}
