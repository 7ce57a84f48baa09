/*
 * Saves a combo promotion, and through its subclasses coupon and gift promotions;
 * getSavePackageActivity subscribes to the model's observable itself instead of using a helper.
 * The request runs on the io scheduler and its result is delivered on the main thread. The
 * subscription is tied to the view's lifecycle and errors go to the injected RxErrorHandler, so
 * only a successful String reply reaches showSavePackageActivity.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AddNewActivityPackageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the combo add/edit page: saves the combo.
 */
@ActivityScope
public class AddNewActivityPackagePresenter extends BasePresenter<AddNewActivityPackageContract.Model, AddNewActivityPackageContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public AddNewActivityPackagePresenter(AddNewActivityPackageContract.Model model, AddNewActivityPackageContract.View rootView, RxErrorHandler handler,
                         Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The map is passed to the model as is, and the reply is handed on as a raw String without
     * being parsed here.
     */
    public void getSavePackageActivity(HashMap<String, String> key) {
        mModel.getSavePackageActivity(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showSavePackageActivity(data);
                    }
                });
    }
    @Override
    public void onDestroy() {
        // The injected fields are cleared after the base teardown, so getSavePackageActivity must
        // not be called afterwards, since it builds its subscriber from mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
