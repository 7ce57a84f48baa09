/*
 * Forwards the service picker's reads and changes to the model and shows each result on the View.
 * The caller builds every params map, including the act value. Each public method makes one
 * request through Requests.request with the View and the error handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.ShopServiceManageContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the service picker list (service_list, service_type_list, shop_service_delete, switch_product_frequent).
 */
@FragmentScope
public class ShopServiceManagePresenter extends BasePresenter<ShopServiceManageContract.Model, ShopServiceManageContract.View> {
    /**
     * Injected once and cleared in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public ShopServiceManagePresenter(ShopServiceManageContract.Model model, ShopServiceManageContract.View rootView, RxErrorHandler handler,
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
     * Typed, so the model's Observable and the View callback must agree on T.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void deleteShopServiceState(HashMap<String, String> params) {
        request(mModel.deleteShopServiceState(params), mRootView::showdeleteShopServiceState);
    }

    /**
     * Uses the same model call and the same View callback as deleteShopServiceState. Which action
     * runs is therefore set only by the params the caller passes.
     */
    public void deleteShopService(HashMap<String, String> params) {
        request(mModel.deleteShopServiceState(params), mRootView::showdeleteShopServiceState);
    }

    /**
     * The list reply goes to showServiceListData.
     */
    public void getServiceList(HashMap<String, String> params) {
        request(mModel.getServiceList(params), mRootView::showServiceListData);
    }

    /**
     * Categories, shown by showServiceTypelistData.
     */
    public void getServiceTypelist(HashMap<String, String> params) {
        request(mModel.getServiceTypelist(params), mRootView::showServiceTypelistData);
    }

    /**
     * The result goes to showProductFrequentState.
     */
    public void switchProductFrequent(HashMap<String, String> params) {
        request(mModel.switchProductFrequent(params), mRootView::showProductFrequentState);
    }
}
