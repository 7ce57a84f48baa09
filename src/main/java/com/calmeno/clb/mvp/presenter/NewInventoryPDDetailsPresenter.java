/*
 * Loads the lines of one stock count. getStockOrderDetail passes the caller's HashMap to the
 * model, and the reply goes to showStockOrderDetail through the shared Requests helper. Dagger
 * creates the presenter per activity component with the collaborators it needs, and onDestroy
 * releases them after the base cleanup.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewInventoryPDDetailsContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the lines of one stock count (stock_order_detail).
 */
@ActivityScope
public class NewInventoryPDDetailsPresenter extends BasePresenter<NewInventoryPDDetailsContract.Model, NewInventoryPDDetailsContract.View> {
    /**
     * Read by request each time and handed to Requests; null once onDestroy has run.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Keeps the error handler for requests; the other three references are only stored here and
     * cleared later.
     */
    @Inject
    public NewInventoryPDDetailsPresenter(NewInventoryPDDetailsContract.Model model, NewInventoryPDDetailsContract.View rootView, RxErrorHandler handler,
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
     * Makes the observable's item type and the view callback's type agree at compile time.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    /**
     * The map is passed as is, not copied.
     */
    public void getStockOrderDetail(HashMap<String, String> params) {
        request(mModel.getStockOrderDetail(params), mRootView::showStockOrderDetail);
    }
}
