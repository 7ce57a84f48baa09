/*
 * Serves the seckill product detail screen: the product itself, setting or cancelling a reminder,
 * reading and editing addresses, and the JD delivery check. Each method forwards its argument to
 * the model and runs the call on the IO scheduler. It returns to the main thread, binds the stream
 * to the View's lifecycle and hands the single reply to one View callback. Failures go to
 * mErrorHandler through ErrorHandleSubscriber and never reach the callbacks.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewStoreSeckillProDetailContract;
import java.util.ArrayList;
import java.util.HashMap;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the seckill product detail.
 */
@ActivityScope
public class NewStoreSeckillProDetailPresenter extends BasePresenter<NewStoreSeckillProDetailContract.Model, NewStoreSeckillProDetailContract.View> {
    /**
     * Assigned from constructor arguments and cleared in onDestroy. The request methods read only
     * mErrorHandler; the other three fields are just held.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewStoreSeckillProDetailPresenter(NewStoreSeckillProDetailContract.Model model, NewStoreSeckillProDetailContract.View rootView, RxErrorHandler handler,
                        Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 秒杀商品详情 (seckill_detail)
     */
    public void getNewcomerAreaGoodsdetail(String goodsId) {
        // goodsId is passed unchanged to the model's getNewcomerAreaGoodsdetail, and the full
        // Goodsdetail reply goes to showStoreBuyData.
        mModel.getNewcomerAreaGoodsdetail(goodsId)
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
     * 设置/取消提醒 (seckill_remind)
     */
    public void getSeckillRemind(HashMap<String, String> params) {
        // One call serves both setting and cancelling, so which of the two happens depends only on
        // the contents of params; the String reply is passed on unparsed.
        mModel.getSeckillRemind(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showSeckillRemind(data);
                    }
                });
    }

    /**
     * 收货地址列表
     */
    public void getAddressDatas() {
        // Takes no arguments; the list reaches showAddressDatas as returned, empty or not.
        mModel.getAddressDatas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Address> data) {
                        mRootView.showAddressDatas(data);
                    }
                });
    }

    /**
     * 修改收货地址
     */
    public void editAddress(HashMap<String, String> params) {
        // The caller's HashMap is passed as it is, not copied. The Boolean reply goes to
        // showAddressStatu, and the address list is not reloaded here.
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

    /**
     * 京东配送检查
     */
    public void getCheckJDdelivery(String propertyId) {
        // propertyId is passed unchanged and the JdextraBean reply goes to showJDdelivery. No
        // result is kept, so each call is a new request.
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

    @Override
    public void onDestroy() {
        // The superclass is torn down first, then the four references are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
