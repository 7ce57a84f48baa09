/*
 * Loads the group-buy zone data for an activity and passes it to the view as a raw String.
 * getPintuanRegion builds its own RxJava chain instead of using a shared helper. The model call
 * runs on the io scheduler, the result arrives on the Android main thread, the subscription is
 * tied to the view's lifecycle, and ErrorHandleSubscriber sends failures to the injected
 * RxErrorHandler. The handler is cleared in onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.GroupBookAreaContract;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the group-buy zone.
 */
@ActivityScope
public class GroupBookAreaPresenter extends BasePresenter<GroupBookAreaContract.Model, GroupBookAreaContract.View> {
    /**
     * Given to the ErrorHandleSubscriber on each call, so it must still be set when
     * getPintuanRegion runs.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public GroupBookAreaPresenter(GroupBookAreaContract.Model model, GroupBookAreaContract.View rootView, RxErrorHandler handler,
                        Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 拼团专区 (pintuan_region)
     */
    public void getPintuanRegion(HashMap<String, String> params) {
        // The order matters. subscribeOn moves the model call off the main thread, observeOn
        // brings onNext back to the main thread so the view may touch widgets, and the lifecycle
        // binding ends the subscription with the view so no result reaches a closed screen.
        mModel.getPintuanRegion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    // Only emitted items arrive here, since failures go to the error handler; the
                    // String is passed on as it is, with no parsing.
                    @Override
                    public void onNext(String data) {
                        mRootView.showPintuanRegion(data);
                    }
                });
    }

    /**
     * The parent's teardown runs before the references are cleared, so a subscription still bound
     * to the view ends through its lifecycle and not here.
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
