/*
 * Loads low-stock products page by page and sends a no-inventory reminder for one product. Both go
 * through the private request helper, which hands the view, the error handler, the model's
 * Observable and a view callback to Requests.request. For the product list, the indicator matching
 * pullToRefresh is opened before the request and closed in doFinally. The other three injected
 * objects are held only to be cleared in onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.MessageItem3Contract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the low-stock product list (getProductList, noInventoryRemind).
 */
@ActivityScope
public class MessageItem3Presenter extends BasePresenter<MessageItem3Contract.Model, MessageItem3Contract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public MessageItem3Presenter(MessageItem3Contract.Model model, MessageItem3Contract.View rootView, RxErrorHandler handler,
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

    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    /**
     * offset is passed to the model unchanged; the caller decides how it grows from page to page.
     */
    public void getProductList(boolean pullToRefresh, String token, int offset) {
        if (pullToRefresh) {
            mRootView.showLoading();
        } else {
            mRootView.startLoadMore();
        }
        // the loading views are hidden on the main thread, after the answer is handed there
        request(mModel.getProductList(token, offset).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            // doFinally runs on success, error or disposal, so the indicator opened above is
            // closed however the request ends.
            if (pullToRefresh) {
                mRootView.hideLoading();
            } else {
                mRootView.endLoadMore();
            }
        }), mRootView::renderProductListResult);
    }

    /**
     * productid picks the product to remind about; renderNoInventoryRemind gets the model's answer
     * as is.
     */
    public void noInventoryRemind(String token, int productid) {
        request(mModel.noInventoryRemind(token, productid), mRootView::renderNoInventoryRemind);
    }
}
