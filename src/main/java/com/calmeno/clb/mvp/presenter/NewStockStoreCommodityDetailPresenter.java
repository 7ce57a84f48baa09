/*
 * Each public method starts one model call and subscribes to it with the same chain. The chain
 * subscribes on the IO scheduler, observes on the main thread and binds to the view's lifecycle.
 * It ends in an ErrorHandleSubscriber that forwards onNext to one View method and hands errors to
 * mErrorHandler. The model returns typed Observables here, so no casts are needed. The calls share
 * no state beyond the injected fields, nothing orders them, and each result arrives on its own.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewStockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the purchase mall's product detail: the product, adding it to the cart, the cart's
 * count, delivery check and the shipping addresses. Each reply goes to the View method it feeds.
 */
@ActivityScope
public class NewStockStoreCommodityDetailPresenter extends BasePresenter<NewStockStoreCommodityDetailContract.Model, NewStockStoreCommodityDetailContract.View> {
    /**
     * These fields are package-visible and assigned by the injecting constructor. onDestroy nulls
     * them, so subscribers created after that would get a null error handler.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewStockStoreCommodityDetailPresenter(NewStockStoreCommodityDetailContract.Model model, NewStockStoreCommodityDetailContract.View rootView,
                                                 RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base class tears down first; then the four references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 加入购物车 (cart)
     */
    public void addStockStoreProduct(String goodsId, String propertyId, String number) {
        // Takes goods id, property id and quantity as three separate arguments rather than a map,
        // so the shape of the request is left to the model.
        mModel.addStockStoreProduct(goodsId, propertyId, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StockStoreProduct>(mErrorHandler) {
                    // Runs on the main thread because observeOn comes before subscribe. The
                    // lifecycle binding ends the stream once the view's lifecycle ends.
                    @Override
                    public void onNext(StockStoreProduct data) {
                        mRootView.showStockStoreProduct(data);
                    }
                });
    }

    /**
     * 商品详情 (good_detail)
     */
    public void getGoodsdetail(String goodsId) {
        // The product detail is delivered to showStoreBuyData, not to a method named after the
        // detail.
        mModel.getGoodsdetail(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Goodsdetail>(mErrorHandler) {
                    @Override
                    public void onNext(Goodsdetail data) {
                        mRootView.showStoreBuyData(data);
                    }
                });
    }

    /**
     * 购物车商品数 (getcartsp)
     */
    public void getCartsp() {
        // Takes no arguments. The count comes back as a StockStoreProduct, the same type as the
        // add-to-cart reply, but it is delivered to showCartsp.
        mModel.getCartsp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StockStoreProduct>(mErrorHandler) {
                    @Override
                    public void onNext(StockStoreProduct data) {
                        mRootView.showCartsp(data);
                    }
                });
    }

    /**
     * 京东配送检查
     */
    public void getCheckJDdelivery(String propertyId) {
        // Checks delivery for one property id. The answer is the JdextraBean type nested in
        // Goodsdetail, the same type the product detail carries.
        mModel.getCheckJDdelivery(propertyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Goodsdetail.JdextraBean>(mErrorHandler) {
                    @Override
                    public void onNext(Goodsdetail.JdextraBean data) {
                        mRootView.showJDdelivery(data);
                    }
                });
    }

    /**
     * 收货地址列表
     */
    public void getAddressList(HashMap<String, String> params) {
        // The whole list arrives at once as an ArrayList<Address>. An empty list, if emitted,
        // still reaches showAddressList.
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
     * 单个收货地址 (addressres)
     */
    public void getAddressEdit(HashMap<String, String> params) {
        // Fetches one address for the given params and passes it unchanged to
        // showAddressEditResult.
        mModel.getAddressEdit(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Address>(mErrorHandler) {
                    @Override
                    public void onNext(Address data) {
                        mRootView.showAddressEditResult(data);
                    }
                });
    }

    /**
     * 修改收货地址
     */
    public void editAddress(HashMap<String, String> params) {
        // The save result is a Boolean passed as is to showAddressStatu. It is never null here,
        // since RxJava 2 does not allow null elements.
        mModel.editAddress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean data) {
                        mRootView.showAddressStatu(data);
                    }
                });
    }
}
