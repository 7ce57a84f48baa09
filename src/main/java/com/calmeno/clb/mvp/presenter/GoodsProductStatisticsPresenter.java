/*
 * Holds only the injected dependencies for a fragment's statistics page and makes no requests of
 * its own. The constructor stores the error handler, application, image loader and app manager,
 * and onDestroy runs the parent teardown before dropping all four.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.GoodsProductStatisticsContract;



import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the purchase statistics' living page, whose figures GoodsLivingStatisticsPresenter reads.
 */
@FragmentScope
public class GoodsProductStatisticsPresenter extends BasePresenter<GoodsProductStatisticsContract.Model, GoodsProductStatisticsContract.View> {
    /**
     * Stored for this page, although no method in this class reads it; it is cleared in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Under FragmentScope, Dagger keeps one instance per fragment component and passes the
     * contract's model and view to BasePresenter.
     */
    @Inject
    public GoodsProductStatisticsPresenter(GoodsProductStatisticsContract.Model model, GoodsProductStatisticsContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The parent's teardown runs first, and the four references are cleared afterwards.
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
