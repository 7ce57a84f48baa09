/*
 * Drives the newcomer-zone screen with four independent requests: the product detail, the zone
 * tabs, the shop's order check and the zone's products. Each method passes the caller's map
 * straight to the model, subscribes on the IO scheduler, observes on the main thread and forwards
 * the single result to a matching show method on the view. Only the detail arrives typed, as a
 * RegionGoodsDetail. The other three reach the view as raw strings for it to parse. The requests
 * share no state here, so they can be issued in any order or side by side.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewcomerAreaContract;
import java.util.HashMap;
import com.calmeno.clb.mvp.model.entity.RegionGoodsDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the newcomer (新人) zone.
 */
@ActivityScope
public class NewcomerAreaPresenter extends BasePresenter<NewcomerAreaContract.Model, NewcomerAreaContract.View> {
    /**
     * Given to every subscriber so request failures are handled centrally. It is nulled in
     * onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Injected per activity. The model and view are handed to BasePresenter, and the remaining
     * dependencies are kept in the fields above.
     */
    @Inject
    public NewcomerAreaPresenter(NewcomerAreaContract.Model model, NewcomerAreaContract.View rootView, RxErrorHandler handler,
                        Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 专区商品详情 (unconsume_region_detail)
     */
    public void getGoodsdetail(HashMap<String, String> params) {
        // The pipeline is identical to the detail presenter's. The result is typed, and the view
        // is only called from onNext, so a failed request leaves showGoodsdetail uncalled.
        mModel.getGoodsdetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RegionGoodsDetail>(mErrorHandler) {
                    @Override
                    public void onNext(RegionGoodsDetail data) {
                        mRootView.showGoodsdetail(data);
                    }
                });
    }

    /**
     * 新人专区 tabs (unconsume_region)
     */
    public void get_unconsume_region(HashMap<String, String> params) {
        // The view gets a String, so parsing and any handling of an odd response body happen in
        // the view. A transport failure never reaches show_unconsume_region and goes to
        // mErrorHandler instead.
        mModel.get_unconsume_region(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.show_unconsume_region(data);
                    }
                });
    }

    /**
     * 检测店铺是否下单 (has_shopping)
     */
    public void get_has_shopping(HashMap<String, String> params) {
        // show_has_shopping is called only when the request succeeds. On failure the view receives
        // no callback from this presenter.
        mModel.get_has_shopping(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.show_has_shopping(data);
                    }
                });
    }

    /**
     * 新人专区商品 (unconsume_region_list)
     */
    public void get_unconsume_region_product(HashMap<String, String> params) {
        // No paging state is kept here, so each call fetches exactly what params describes, and
        // the view receives the raw string.
        mModel.get_unconsume_region_product(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.show_unconsume_region_product(data);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy, so the base class finishes its own teardown before
        // these references are dropped.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
