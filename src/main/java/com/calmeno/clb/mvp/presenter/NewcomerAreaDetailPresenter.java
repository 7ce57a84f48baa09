/*
 * Loads one newcomer-zone product's detail for its screen. getGoodsdetail asks the model for a
 * RegionGoodsDetail observable, runs it on the IO scheduler, delivers it on the main thread and
 * hands the item to the view. The injected collaborators live in fields that onDestroy clears. A
 * call made after onDestroy would therefore build its subscriber with a null error handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewcomerAreaDetailContract;
import java.util.HashMap;
import com.calmeno.clb.mvp.model.entity.RegionGoodsDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the newcomer zone product detail.
 */
@ActivityScope
public class NewcomerAreaDetailPresenter extends BasePresenter<NewcomerAreaDetailContract.Model, NewcomerAreaDetailContract.View> {
    /**
     * Passed to each subscriber, so a failed request goes to the app-wide error handling and not
     * to the view. onDestroy sets it to null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Dagger builds this within the activity scope. The model and view go to BasePresenter, which
     * exposes them as mModel and mRootView.
     */
    @Inject
    public NewcomerAreaDetailPresenter(NewcomerAreaDetailContract.Model model, NewcomerAreaDetailContract.View rootView, RxErrorHandler handler,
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
        // subscribeOn keeps the network call off the main thread, and observeOn brings the result
        // back so the view can be touched. The lifecycle binding disposes the request when the
        // view ends, so onNext does not reach a closed screen.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy so the presenter stops holding the Application
        // and other app-wide objects once its screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
