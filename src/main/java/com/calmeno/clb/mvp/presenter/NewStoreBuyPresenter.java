/*
 * Sends each cart action of the purchase screen to the model and passes the single reply to one
 * View callback. Every method builds the same chain. The request runs on the IO scheduler, and the
 * reply moves to the main thread so the View may touch widgets. bindToLifecycle(mRootView)
 * disposes the stream when the View ends. Failures never reach onNext, because
 * ErrorHandleSubscriber hands them to mErrorHandler, so each callback only sees success.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewStoreBuyContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.HandleCartsGoods;
import com.calmeno.clb.mvp.model.entity.NewStoreBuy;
import com.calmeno.clb.mvp.model.entity.NewStoreBuy2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the purchase cart: every read or change of the cart goes to the model and its
 * reply to the View method of the matching name.
 */
@FragmentScope
public class NewStoreBuyPresenter extends BasePresenter<NewStoreBuyContract.Model, NewStoreBuyContract.View> {
    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor; every subscriber below takes it to route request failures.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * No request method reads this or the next two fields; they are only held until onDestroy
     * drops them.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public NewStoreBuyPresenter(NewStoreBuyContract.Model model, NewStoreBuyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The superclass is torn down first, then the four references are set to null so the
        // presenter no longer holds the Application or the managers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 数量改动 (carthandle)
     */
    public void storeBuyHandle(String cartId, int count) {
        // cartId and count reach the model unchanged, so a zero or negative count is not stopped
        // here; the Boolean reply goes to showstoreBuyHandle for the View to judge.
        mModel.storeBuyHandle(cartId, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean data) {
                        mRootView.showstoreBuyHandle(data);
                    }
                });
    }

    /**
     * 默认收货地址 (addressres)
     */
    public void getAddress() {
        // Takes no arguments; the list reaches showAddress as returned, and an empty list is
        // passed on as well.
        mModel.getAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Address> data) {
                        mRootView.showAddress(data);
                    }
                });
    }

    /**
     * 购物车列表 (cart_list)
     */
    public void getCartList(HashMap params) {
        // params goes to the model unchanged and the presenter adds no keys, so any paging or
        // filter keys must come from the caller.
        mModel.getCartList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewStoreBuy2>(mErrorHandler) {
                    @Override
                    public void onNext(NewStoreBuy2 data) {
                        mRootView.showCartList(data);
                    }
                });
    }

    /**
     * 删除商品 (delgoods)
     */
    public void delGoods(HashMap params) {
        // Only the Boolean result goes to showdelGoods; the cart list is not reloaded here, so the
        // View must call getCartList again for fresh rows.
        mModel.delGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean data) {
                        mRootView.showdelGoods(data);
                    }
                });
    }

    /**
     * 勾选商品 (handle_cartsgoods)
     */
    public void getHandleCartsgoods(HashMap params) {
        // The HandleCartsGoods reply is handed over whole; the presenter keeps no record of which
        // goods are ticked.
        mModel.getHandleCartsgoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HandleCartsGoods>(mErrorHandler) {
                    @Override
                    public void onNext(HandleCartsGoods data) {
                        mRootView.showHandleCartsgoods(data);
                    }
                });
    }

    /**
     * 修改规格 (change_property)
     */
    public void getChangeProperty(HashMap params) {
        // The Boolean reply is passed on unchecked and nothing is reloaded afterwards.
        mModel.getChangeProperty(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean data) {
                        mRootView.showChangeProperty(data);
                    }
                });
    }

    /**
     * 商品规格 (goods_property), 回传所点的商品
     */
    public void getGoodsProperty(NewStoreBuy.BrandBean.ListsBean listsBean, HashMap params) {
        // listsBean is never sent to the model. The subscriber captures it and returns it with the
        // String reply, so showGoodsProperty knows which cart item the spec belongs to even when
        // several requests overlap.
        mModel.getGoodsProperty(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showGoodsProperty(listsBean, data);
                    }
                });
    }

    /**
     * 选择活动 (choose_activity)
     */
    public void getChooseActivity(HashMap params) {
        // Like the other Boolean calls, the reply goes straight to showChooseActivity with no
        // reload.
        mModel.getChooseActivity(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean data) {
                        mRootView.showChooseActivity(data);
                    }
                });
    }
}
