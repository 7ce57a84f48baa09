/*
 * Backs a flash-sale screen with four independent requests: the list of sale slots, the goods of
 * one slot, setting or cancelling a reminder, and one goods detail. The first three reply with raw
 * Strings that the view parses; the detail arrives as a Goodsdetail. Each request runs on the IO
 * scheduler, returns to the main thread, is disposed with the view's lifecycle and reports
 * failures to the injected RxErrorHandler, so the view's show methods run only on success.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StoreSeckillContract;
import java.util.HashMap;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the seckill screen: slots, goods, reminder and the goods detail for the buy popup.
 */
@ActivityScope
public class StoreSeckillPresenter extends BasePresenter<StoreSeckillContract.Model, StoreSeckillContract.View> {
    /**
     * Set by the injected constructor and cleared in onDestroy. Only mErrorHandler is used by the
     * requests.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public StoreSeckillPresenter(StoreSeckillContract.Model model, StoreSeckillContract.View rootView, RxErrorHandler handler,
                        Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 秒杀场次 (seckill_list)
     */
    public void getSeckillList(HashMap<String, String> params) {
        // The presenter keeps no slot state. Every parameter, including which slot is meant for
        // the other calls, comes in the caller's map.
        mModel.getSeckillList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showSeckillList(data);
                    }
                });
    }

    /**
     * 场次的秒杀商品 (seckill_detail_list)
     */
    public void getSeckillDetail(HashMap<String, String> params) {
        // An independent subscription; nothing here waits for the slot list to arrive first.
        mModel.getSeckillDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showSeckillDetail(data);
                    }
                });
    }

    /**
     * 设置/取消提醒 (seckill_remind); position goes back with the reply
     */
    public void getSeckillRemind(HashMap<String, String> params, int position) {
        // position is captured by the anonymous subscriber and returned with the reply, so the
        // view knows which row the reply belongs to.
        mModel.getSeckillRemind(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        // This is the index captured when the request was made. It is not looked
                        // up again, so it refers to the list as it stood at call time.
                        mRootView.showSeckillRemind(data, position);
                    }
                });
    }

    /**
     * 秒杀商品详情 (seckill_detail) for the buy popup
     */
    public void getNewcomerAreaGoodsdetail(String goodId) {
        // The Goodsdetail goes to showStoreBuyData. A failed load makes no view call at all.
        mModel.getNewcomerAreaGoodsdetail(goodId)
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

    @Override
    public void onDestroy() {
        // The base teardown runs first; the injected references are released after it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
