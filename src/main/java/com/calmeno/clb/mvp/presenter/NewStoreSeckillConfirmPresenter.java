/*
 * Drives the seckill confirm-order screen: loading the order lines, binding a coupon, listing
 * addresses, submitting the order and starting payment. Each method sends its arguments to the
 * model and runs the call on the IO scheduler. It then returns to the main thread, ties the stream
 * to the View's lifecycle and passes the one reply to a View callback, while failures go to
 * mErrorHandler. Both comfirmCartlist overloads feed showComfirmCartlist, and both commitOrder and
 * commitAreaconfimOrder feed showcommitOrder, so the callback alone does not tell which request
 * answered.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewStoreSeckillConfirmContract;
import java.util.ArrayList;
import java.util.HashMap;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.StockStoreOrderDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the seckill confirm-order screen.
 */
@ActivityScope
public class NewStoreSeckillConfirmPresenter extends BasePresenter<NewStoreSeckillConfirmContract.Model, NewStoreSeckillConfirmContract.View> {
    /**
     * Package-private and assigned in the constructor, not by field injection. The request methods
     * read only mErrorHandler; all four fields are nulled in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewStoreSeckillConfirmPresenter(NewStoreSeckillConfirmContract.Model model, NewStoreSeckillConfirmContract.View rootView, RxErrorHandler handler,
                        Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 提交订单 (commitorder), in the order the confirm screen passes them; commitorder has no field for the remark
     */
    public void commitOrder(String cartID, String couponID, String addressId, String mark, String payType, String invoiceTitle) {
        // The arguments are reordered for the model: addressId goes before couponID, and an empty
        // string fills the slot after payType, so mark never leaves this method. For example,
        // commitOrder("c1", "k2", "a3", "hi", "wx", "t") calls the model with ("c1", "a3", "k2",
        // "wx", "", "t").
        mModel.commitOrder(cartID, addressId, couponID, payType, "", invoiceTitle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OrderResult>(mErrorHandler) {
                    @Override
                    public void onNext(OrderResult data) {
                        mRootView.showcommitOrder(data);
                    }
                });
    }

    /**
     * 确认订单列表 (comfirm_cartlist)
     */
    public void comfirmCartlist(String id) {
        // Only the id is sent; the three-argument overload below also carries an address and a
        // coupon, and both end in the same View callback.
        mModel.comfirmCartlist(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StockStoreOrderDetail>(mErrorHandler) {
                    @Override
                    public void onNext(StockStoreOrderDetail data) {
                        mRootView.showComfirmCartlist(data);
                    }
                });
    }

    /**
     * 确认订单列表 with address and coupon
     */
    public void comfirmCartlist(String id, String addressId, String coupon) {
        // The reply arrives at showComfirmCartlist just as the one-argument load does, so the View
        // handles both replies in one place.
        mModel.comfirmCartlist(id, addressId, coupon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StockStoreOrderDetail>(mErrorHandler) {
                    @Override
                    public void onNext(StockStoreOrderDetail data) {
                        mRootView.showComfirmCartlist(data);
                    }
                });
    }

    /**
     * 优惠券绑定 (coupon_pro_list)
     */
    public void bindStoreDiscount(String cartId) {
        // Only the cart id is sent; the Boolean result is handed on unchecked, and the presenter
        // reloads nothing afterwards.
        mModel.bindStoreDiscount(cartId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean data) {
                        mRootView.showbindStoreDiscount(data);
                    }
                });
    }

    /**
     * 统一下单 (unifiedorder_app)
     */
    public void unifiedorderApp(String id, String payType) {
        // payType is forwarded as given, with no check here of which values the model accepts; the
        // Recharge reply goes whole to showunifiedorderApp.
        mModel.unifiedorderApp(id, payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Recharge>(mErrorHandler) {
                    @Override
                    public void onNext(Recharge data) {
                        mRootView.showunifiedorderApp(data);
                    }
                });
    }

    /**
     * 收货地址列表 (addressres)
     */
    public void getAddressList(HashMap<String, String> params) {
        // params goes to the model unchanged, and the reply list, empty or not, reaches
        // showAddressList as returned.
        mModel.getAddressList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Address> data) {
                        mRootView.showAddressList(data);
                    }
                });
    }

    /**
     * 提交确认订单（专区） (seckill_commit)
     */
    public void commitAreaconfimOrder(HashMap<String, String> params) {
        // The zone variant of order submission sends the whole params map to the model. Its
        // OrderResult reaches the same showcommitOrder that commitOrder uses, so that callback
        // must handle both.
        mModel.commitAreaconfimOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OrderResult>(mErrorHandler) {
                    @Override
                    public void onNext(OrderResult data) {
                        mRootView.showcommitOrder(data);
                    }
                });
    }

    /**
     * 换购专区
     */
    public void get_repurchase_region(HashMap<String, String> params) {
        // The reply is a plain String passed on without parsing; the View decides how to read it.
        mModel.get_repurchase_region(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.show_repurchase_region(data);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The superclass is torn down first, then the four references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
