/*
 * Reads and saves the app shortcuts of the manage tab. getManageApplication passes the raw String
 * answer to showManageApplication. saveManageApplication sends the list of changes and reports the
 * Boolean outcome through saveResult. Both run on an IO thread, answer on the main thread, stop
 * with the view's lifecycle and route failures to mErrorHandler, in which case the view method is
 * not called.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ManageApplicationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the app-shortcut editor of the manage tab.
 */
@ActivityScope
public class ManageApplicationPresenter extends BasePresenter<ManageApplicationContract.Model, ManageApplicationContract.View> {
    /**
     * Of the four helpers, only this one is read, by the two request methods when they build their
     * ErrorHandleSubscriber.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public ManageApplicationPresenter(ManageApplicationContract.Model model, ManageApplicationContract.View rootView, RxErrorHandler handler,
                                      Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Once these are cleared, a new request would build its subscriber with a null handler, so
        // no load or save should be started after the screen is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getManageApplication(HashMap<String, String> params) {
        mModel.getManageApplication(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showManageApplication(data);
                    }
                });
    }

    /**
     * The whole list goes to the model in one call and yields a single Boolean, so the view learns
     * only whether the save as a whole succeeded.
     */
    public void saveManageApplication(List<HashMap<String, String>> changes) {
        mModel.saveManageApplication(changes).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean success) {
                        mRootView.saveResult(success);
                    }
                });
    }
}
