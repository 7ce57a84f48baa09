/*
 * Loads one page of the cashier's goods picker. getSearchList forwards the caller's parameters to
 * the model and routes the answer, with the view and error handler, through the shared Requests
 * helper to showSearchList. Being fragment-scoped, each picker page fragment has its own presenter
 * and so its own requests.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewCashierSearchListContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of one list page of the cashier goods picker (products, services, living animals, fosters, set meals, count-card services): a page of rows as decoded JSON text.
 */
@FragmentScope
public class NewCashierSearchListPresenter extends BasePresenter<NewCashierSearchListContract.Model, NewCashierSearchListContract.View> {
    /**
     * Held from injection. request reads mErrorHandler, and onDestroy nulls all four.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewCashierSearchListPresenter(NewCashierSearchListContract.Model model, NewCashierSearchListContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown runs first, then the references are dropped so the presenter keeps none of
     * them past the fragment's life.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    /**
     * The map goes to the model as given, so choosing the list kind and page is the caller's job.
     */
    public void getSearchList(HashMap<String, String> params) {
        request(mModel.getSearchList(params), mRootView::showSearchList);
    }
}
