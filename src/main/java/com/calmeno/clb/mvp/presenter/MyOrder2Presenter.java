/*
 * Loads and updates the mall purchase orders for one screen. Each public method takes the model's
 * Observable for its action and runs it through the shared request helper. It then subscribes with
 * an ErrorHandleSubscriber, which passes the single value to one view callback and sends errors to
 * the injected RxErrorHandler. The helper moves the network work onto the io scheduler, delivers
 * results on the main thread, hides the view's loading indicator when the stream ends, and ties
 * the stream to the view's lifecycle.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MyOrder2Contract;
import com.calmeno.clb.mvp.model.entity.MyOrder;
import com.calmeno.clb.mvp.model.entity.OrderResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the mall purchase orders: the list (orderlist), paying an unpaid order again
 * (repay), confirming receipt, cancelling an order or a group purchase.
 */
@ActivityScope
public class MyOrder2Presenter extends BasePresenter<MyOrder2Contract.Model, MyOrder2Contract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public MyOrder2Presenter(MyOrder2Contract.Model model, MyOrder2Contract.View rootView, RxErrorHandler handler,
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
        // Any request subscribed after this point would build its ErrorHandleSubscriber with a
        // null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Takes a raw Observable and casts it to the type the caller names with an explicit type
     * argument, as in this.<Boolean>request(...). A wrong type argument is not caught here; it
     * fails with ClassCastException only when onNext receives the value.
     */
    @SuppressWarnings("unchecked")
    private <T> Observable<T> request(Observable observable) {
        return ((Observable<T>) observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /** type filters by order state, "" for all; page from 1, pageSize rows a page. */
    public void getOrderList(String type, String token, int page, int pageSize) {
        // The model takes the token first and the type second, the reverse of this method's
        // parameters. The view always receives an empty string as the second argument.
        this.<ArrayList<MyOrder>>request(mModel.getOrderList(token, type, page, pageSize))
                .subscribe(new ErrorHandleSubscriber<ArrayList<MyOrder>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<MyOrder> orders) {
                        mRootView.getOrderListResult(orders, "");
                    }
                });
    }

    /** repay: the order's payment to hand to the payment screen. */
    public void commitOrder(String token, int id, int agentid) {
        // The model's OrderResult is handed to the view as is; this method does not check id or
        // agentid.
        this.<OrderResult>request(mModel.commitOrder(token, id, agentid))
                .subscribe(new ErrorHandleSubscriber<OrderResult>(mErrorHandler) {
                    @Override
                    public void onNext(OrderResult orderResult) {
                        mRootView.commitOrderResult(orderResult);
                    }
                });
    }

    /**
     * Unlike the other order actions, this one sends no token; only the order id goes to the
     * model.
     */
    public void confirmReceipt(String id) {
        this.<Boolean>request(mModel.confirmReceipt(id))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.showConfirmReceipt(result);
                    }
                });
    }

    /**
     * Both strings go straight to the model. A false result still reaches finishedOrderResult;
     * only stream errors go to the error handler.
     */
    public void finishedOrder(String token, String id) {
        this.<Boolean>request(mModel.finishedOrder(token, id))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.finishedOrderResult(result);
                    }
                });
    }

    /**
     * The caller builds the whole parameter map, and the model's String reply is passed to the
     * view without parsing.
     */
    public void getPintuanOrderCancel(HashMap<String, String> params) {
        this.<String>request(mModel.getPintuanOrderCancel(params))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showPintuanOrderCancel(data);
                    }
                });
    }
}
