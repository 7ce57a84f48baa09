/*
 * Activity-scoped presenter for the statistics reports. It passes the model and view to
 * BasePresenter and stores the injected error handler, application, image loader and app manager,
 * but it makes no requests itself. onDestroy calls super first, then clears the four stored
 * references.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbStatisticsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TbStatisticsPresenter extends BasePresenter<TbStatisticsContract.Model, TbStatisticsContract.View> {
    /**
     * Package-private, so code in this package can read them; all four are null after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Dagger supplies every argument within the activity scope, with the view coming from
     * TbStatisticsModule.
     */
    @Inject
    public TbStatisticsPresenter(TbStatisticsContract.Model model, TbStatisticsContract.View rootView, RxErrorHandler handler,
                                     Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Super runs before the fields are cleared.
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
