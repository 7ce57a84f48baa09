/*
 * Loads the package activity list and deletes an entry, for one view. Both methods run the model's
 * Observable on the io scheduler, deliver on the main thread and bind the stream to the view's
 * lifecycle. Each then subscribes with an ErrorHandleSubscriber that passes the String reply to a
 * view callback and sends errors to the injected RxErrorHandler. Neither method touches the view's
 * loading state or parses the reply.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewActivityPackageListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the combo list: loads a page and deletes a combo.
 */
@ActivityScope
public class NewActivityPackageListPresenter extends BasePresenter<NewActivityPackageListContract.Model, NewActivityPackageListContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewActivityPackageListPresenter(NewActivityPackageListContract.Model model, NewActivityPackageListContract.View rootView, RxErrorHandler handler,
                         Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The key map is sent as given, and the raw String reply goes to showPackageActivityList for
     * the view to decode.
     */
    public void getPackageActivityList(HashMap<String, String> key) {
        mModel.getPackageActivityList(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showPackageActivityList(data);
                    }
                });
    }
    /**
     * Uses the same chain as the list request, and the delete reply reaches
     * showDeletePackageActivity as a String. This method does not reload the list itself.
     */
    public void getDeletePackageActivity(HashMap<String, String> key) {
        mModel.getDeletePackageActivity(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showDeletePackageActivity(data);
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests started after this point would be given a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
