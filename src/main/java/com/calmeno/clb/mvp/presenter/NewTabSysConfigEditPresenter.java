/*
 * Reads and saves the software settings for its view. getConfigInfo delivers the settings as a
 * String to showConfigInfo, and editSysConfigInfo delivers a Boolean to showSysConfigInfoState.
 * Both run the model call on the io scheduler, deliver on the main thread and are disposed with
 * the view's lifecycle. The shared objects are field-injected after construction by
 * NewTabSysConfigEditPresenter_MembersInjector, so the error handler each subscriber needs exists
 * only between that step and onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewTabSysConfigEditContract;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the software settings screen. Each method passes its request map to the model and hands the single
 * result to the view.
 */
@ActivityScope
public class NewTabSysConfigEditPresenter extends BasePresenter<NewTabSysConfigEditContract.Model, NewTabSysConfigEditContract.View> {
    /**
     * Package-visible for the generated injector, which assigns it directly after the constructor
     * returns.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public NewTabSysConfigEditPresenter(NewTabSysConfigEditContract.Model model, NewTabSysConfigEditContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getConfigInfo(HashMap<String, String> map) {
        // Failures reach ErrorHandleSubscriber's error handling rather than showConfigInfo, so the
        // view gets a callback only when the model emits a value.
        mModel.getConfigInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String json) {
                        mRootView.showConfigInfo(json);
                    }
                });
    }

    public void editSysConfigInfo(HashMap<String, String> map) {
        mModel.editSysConfigInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    // The model's Boolean is passed on unchanged, so the view alone decides what a
                    // false result shows.
                    @Override
                    public void onNext(Boolean ok) {
                        mRootView.showSysConfigInfoState(ok);
                    }
                });
    }
}
