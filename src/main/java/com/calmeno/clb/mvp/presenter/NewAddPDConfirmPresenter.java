/*
 * Loads a stock count's items and confirms the count. getStockList and getConfirmStock each pass
 * the caller's parameter map to the model and route the emitted value, through the private request
 * helper, to their own view callback. The helper hands the view, the injected RxErrorHandler and
 * the callback to Requests.request. The injected references are released in onDestroy after the
 * base teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewAddPDConfirmContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the stock-count confirmation (stock_list, confirm_stock).
 */
@ActivityScope
public class NewAddPDConfirmPresenter extends BasePresenter<NewAddPDConfirmContract.Model, NewAddPDConfirmContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewAddPDConfirmPresenter(NewAddPDConfirmContract.Model model, NewAddPDConfirmContract.View rootView, RxErrorHandler handler,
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
     * A typed helper: the compiler requires the Observable's element type to match the callback's
     * parameter.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    /**
     * Confirmation and listing are separate requests with separate callbacks. This presenter sets
     * no order between them, so any sequencing is up to the caller.
     */
    public void getConfirmStock(HashMap<String, String> params) {
        request(mModel.getConfirmStock(params), mRootView::showConfirmStock);
    }

    public void getStockList(HashMap<String, String> params) {
        request(mModel.getStockList(params), mRootView::showStockList);
    }
}
