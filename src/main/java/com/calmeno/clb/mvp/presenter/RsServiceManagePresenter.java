/*
 * Manages the shop's service list: it loads services and service types, deletes a service and
 * toggles whether a product is frequent. Each public method sends its params map to the matching
 * model call. The answer then goes through Requests to one view method, so loading is hidden on
 * answer or failure and failures reach mErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.RsServiceManageContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the service list (service_list, service_type_list, del_product, switch_product_frequent).
 */
@ActivityScope
public class RsServiceManagePresenter extends BasePresenter<RsServiceManageContract.Model, RsServiceManageContract.View> {
    /**
     * Handler for every request this presenter starts; the constructor sets it and onDestroy nulls
     * it, so requests belong between the two.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public RsServiceManagePresenter(RsServiceManageContract.Model model, RsServiceManageContract.View rootView, RxErrorHandler handler,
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
     * Typed helper: the compiler checks that each model observable's element type fits the view
     * method it is paired with.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    /**
     * Only the model's answer reaches the view; the params map is not passed back, so the view
     * must keep track of which service it asked to delete.
     */
    public void deleteService(HashMap<String, String> params) {
        request(mModel.deleteService(params), mRootView::showdeleteShopServiceState);
    }

    public void getServiceList(HashMap<String, String> params) {
        request(mModel.getServiceList(params), mRootView::showServiceListData);
    }

    public void getServiceTypelist(HashMap<String, String> params) {
        request(mModel.getServiceTypelist(params), mRootView::showServiceTypelistData);
    }

    public void switchProductFrequent(HashMap<String, String> params) {
        request(mModel.switchProductFrequent(params), mRootView::showProductFrequentState);
    }
}
