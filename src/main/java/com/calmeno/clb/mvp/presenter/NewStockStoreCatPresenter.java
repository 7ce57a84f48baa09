/*
 * Loads two lists for a fragment, the banner list and the hot-sell list, each as a string. Both
 * methods pass their map to the model, route the Observable through io and subscribe an
 * ErrorHandleSubscriber. The subscriber sends the data to the matching View method and leaves
 * errors to mErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewStockStoreCatContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Fragment-scoped, so one instance serves the fragment component it is built for.
 */
@FragmentScope
public class NewStockStoreCatPresenter extends BasePresenter<NewStockStoreCatContract.Model, NewStockStoreCatContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewStockStoreCatPresenter(NewStockStoreCatContract.Model model, NewStockStoreCatContract.View rootView, RxErrorHandler handler,
                                   Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Unlike a generic version, this always yields Observable<String>. The cast is unchecked, so a
     * model call emitting another type fails only when the String subscriber receives an element.
     * Work runs on the IO scheduler, results arrive on the main thread, and the stream ends with
     * the view's lifecycle.
     */
    @SuppressWarnings("unchecked")
    private Observable<String> io(Observable observable) {
        return ((Observable<String>) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    public void getBannerList(HashMap<String, String> map) {
        io(mModel.getBannerList(map)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showBannerList(data);
            }
        });
    }

    public void getHotselllist(HashMap<String, String> map) {
        io(mModel.getHotselllist(map)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showHotselllist(data);
            }
        });
    }

    /**
     * The base teardown runs first; then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
