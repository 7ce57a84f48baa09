/*
 * Loads a category list for a fragment screen. getCatetoryList passes the caller's map to the
 * model, runs the request on the IO scheduler and hands the list of StoreClassifyInClassify items
 * to the view on the main thread. Failures go to the injected RxErrorHandler instead of the view.
 * onDestroy releases the injected references once the base class has torn down.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StoreClassifyInClassifyContract;
import com.calmeno.clb.mvp.model.entity.StoreClassifyInClassify;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class StoreClassifyInClassifyPresenter extends BasePresenter<StoreClassifyInClassifyContract.Model, StoreClassifyInClassifyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StoreClassifyInClassifyPresenter(StoreClassifyInClassifyContract.Model model, StoreClassifyInClassifyContract.View rootView, RxErrorHandler handler,
                         Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The warning is silenced for the whole method; the model's observable is consumed by a typed
     * ErrorHandleSubscriber.
     */
    @SuppressWarnings("unchecked")
    public void getCatetoryList(HashMap<String, String> map) {
        // subscribeOn puts the request on the IO scheduler and observeOn brings the reply to the
        // main thread, where the view may be touched. bindToLifecycle disposes the stream when the
        // view's lifecycle ends, so a late reply never reaches a destroyed fragment.
        mModel.getCatetoryList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<StoreClassifyInClassify>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<StoreClassifyInClassify> list) {
                        // Only the success path reaches the view. An empty list is passed on
                        // unchanged, so the view decides what to show for it.
                        mRootView.showCatetoryList(list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
