/*
 * Drives the order-detail screen: a paged product fetch wrapped in load-more indicators, a
 * payment-order request, an order commit and a parcel-tracking lookup. Each method gets one
 * Observable from the model and passes it, with a bound View callback, to the private request
 * helper. That helper delegates to Requests.request along with the view and the error handler.
 * Only the product fetch adds its own operators before delegating.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewMyOrderDetailContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of one mall purchase order: its detail, paying it again, the payment order and the
 * parcels' tracking.
 */
@ActivityScope
public class NewMyOrderDetailPresenter extends BasePresenter<NewMyOrderDetailContract.Model, NewMyOrderDetailContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewMyOrderDetailPresenter(NewMyOrderDetailContract.Model model, NewMyOrderDetailContract.View rootView, RxErrorHandler handler,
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

    /** startLoadMore and endLoadMore bracket the fetch. */
    public void getProductList(String orderNo, int pageIndex) {
        // Must pair with endLoadMore in doFinally, which runs when the stream completes, fails or
        // is disposed, so the indicator is cleared however the fetch ends.
        mRootView.startLoadMore();
        // the loading views are hidden on the main thread, after the answer is handed there
        request(mModel.getProductList(orderNo, pageIndex).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            // doFinally can run after the presenter has been destroyed, when mRootView may already
            // be null.
            if (mRootView != null) {
                mRootView.endLoadMore();
            }
        }), mRootView::ProductListResult);
    }

    public void getUnifiedOrder(String orderNo, String url, String interfaceUrl) {
        request(mModel.getUnifiedOrder(orderNo, url, interfaceUrl), mRootView::getUnifiedOrderResult);
    }

    public void commitOrder(String orderId, int flag, int type) {
        request(mModel.commitOrder(orderId, flag, type), mRootView::commitOrderResult);
    }

    @SuppressWarnings("unchecked")
    public void getLogistics(HashMap<String, String> params) {
        // The model's observable is cast to Observable<String> to match showLogistics. The cast is
        // unchecked, so an element of another type would surface only as a ClassCastException when
        // it is delivered.
        request((Observable<String>) mModel.getLogistics(params), mRootView::showLogistics);
    }
}
