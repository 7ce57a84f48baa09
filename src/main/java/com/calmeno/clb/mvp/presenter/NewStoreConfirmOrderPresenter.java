/*
 * Activity-scoped presenter for an order confirmation screen: it loads coupons and cart details
 * and submits the order, each through the model. Every method builds an Rx chain that runs the
 * model call on the io scheduler and returns to the main thread. The chain is disposed with the
 * view's lifecycle and reports errors to the injected RxErrorHandler. On success it hides the
 * loading indicator and passes the result to a view callback. The coupon and cart calls also pass
 * back the caller's position unchanged.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewStoreConfirmOrderContract;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.NewStockStoreOrderDetail;
import com.calmeno.clb.mvp.model.entity.OrderResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NewStoreConfirmOrderPresenter extends BasePresenter<NewStoreConfirmOrderContract.Model, NewStoreConfirmOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public NewStoreConfirmOrderPresenter(NewStoreConfirmOrderContract.Model model, NewStoreConfirmOrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown; no request may be started after this, because its
        // subscriber would get a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * synchronized holds the presenter's lock only while the chain is built and subscribed; the
     * response arrives later on the main thread outside it. The map is a raw type, so its key and
     * value types are not checked.
     */
    public synchronized void getCouponList(HashMap map, final int position) {
        this.mModel.getCouponList(map).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<ArrayList<Coupon>>(this.mErrorHandler) {
            public void onNext(ArrayList<Coupon> couponlist) {
                NewStoreConfirmOrderPresenter.this.mRootView.hideLoading();
                // position is captured as a final parameter and returned as given; a call with
                // position 2 ends in showCouponListResult(list, 2).
                NewStoreConfirmOrderPresenter.this.mRootView.showCouponListResult(couponlist, position);
            }
        });
    }

    /**
     * Unlike the other requests, parameters arrive as three separate strings rather than a map and
     * are passed to the model as they are.
     */
    public void getCartlist(String act, String addressId, String coupons, final int position) {
        this.mModel.getCartlist(act, addressId, coupons).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<List<NewStockStoreOrderDetail>>(this.mErrorHandler) {
            public void onNext(List<NewStockStoreOrderDetail> cartlist) {
                NewStoreConfirmOrderPresenter.this.mRootView.hideLoading();
                NewStoreConfirmOrderPresenter.this.mRootView.showCartlist(cartlist, position);
            }
        });
    }

    public void getcommitorderData(HashMap<String, String> map) {
        this.mModel.getcommitorderData(map).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<OrderResult>(this.mErrorHandler) {
            public void onNext(OrderResult orderResult) {
                NewStoreConfirmOrderPresenter.this.mRootView.hideLoading();
                NewStoreConfirmOrderPresenter.this.mRootView.showcommitorderData(orderResult);
            }
        });
    }
}
