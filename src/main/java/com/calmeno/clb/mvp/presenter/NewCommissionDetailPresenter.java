/*
 * Holds the commission detail screen's model, view and injected helpers. Its private request
 * method pairs an observable with a view callback and passes both, with the view and error
 * handler, to Requests.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewCommissionDetailContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of a staff member's commission detail.
 */
@ActivityScope
public class NewCommissionDetailPresenter extends BasePresenter<NewCommissionDetailContract.Model, NewCommissionDetailContract.View> {
    /**
     * Injected dependencies, nulled in onDestroy after the base teardown.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Dagger calls this with activity-scoped dependencies. The model and view go to BasePresenter,
     * and the others go into the fields above.
     */
    @Inject
    public NewCommissionDetailPresenter(NewCommissionDetailContract.Model model, NewCommissionDetailContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * T links the observable's item type to the callback's, so a mismatch fails to compile.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

}
