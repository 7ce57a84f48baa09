/*
 * Saves a new or edited shop service. saveService hands the parameter map to the model and the
 * result to the view's showSaveState through the private request helper. That helper passes the
 * observable, the root view and the error handler to Requests.request. The presenter passes the
 * map on unchanged, so whichever act the caller sets is what goes to the model.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.AddShopServiceContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of adding or editing a service (add_service, edit_service).
 */
@ActivityScope
public class AddShopServicePresenter extends BasePresenter<AddShopServiceContract.Model, AddShopServiceContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public AddShopServicePresenter(AddShopServiceContract.Model model, AddShopServiceContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first and the injected references are then cleared, so a
        // saveService call after this would give Requests.request a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void saveService(HashMap<String, String> params) {
        request(mModel.saveService(params), mRootView::showSaveState);
    }
}
