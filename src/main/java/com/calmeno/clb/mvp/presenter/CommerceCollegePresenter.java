/*
 * Presenter for the business school course screen. getCourseList and getLiveList both go through
 * get, which always calls the model's getCourseList. So only the params tell the reads apart, and
 * only the consumer decides which view method gets the reply. Each request runs off the main
 * thread and is bound to the view's lifecycle. Errors go to mErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.CommerceCollegeContract;

import java.util.HashMap;
import java.util.function.Consumer;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the 商学院课程 screen: passes the decoded reply to the screen.
 */
@ActivityScope
public class CommerceCollegePresenter extends BasePresenter<CommerceCollegeContract.Model, CommerceCollegeContract.View> {
    /**
     * Given to each subscriber and set to null by onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public CommerceCollegePresenter(CommerceCollegeContract.Model model, CommerceCollegeContract.View rootView, RxErrorHandler handler,
                         Application application, ImageLoader imageLoader, AppManager appManager) {
        // The model and view are kept by BasePresenter.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs before the references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Uses the shared read with showCourseList as the consumer.
     */
    public void getCourseList(HashMap<String, String> params) {
        get(params, mRootView::showCourseList);
    }

    /**
     * Makes the same model call as the course list. The params must pick the live list, and the
     * reply goes to showLiveList.
     */
    public void getLiveList(HashMap<String, String> params) {
        get(params, mRootView::showLiveList);
    }

    /** Any of the school's reads (banner, categories, a category's courses), handed to show. */
    public void get(HashMap<String, String> params, Consumer<String> show) {
        // Observed on the main thread, so show can update views directly.
        mModel.getCourseList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    // Runs only for a successful reply.
                    @Override
                    public void onNext(String result) {
                        // The string is passed to the caller's consumer unchanged.
                        show.accept(result);
                    }
                });
    }
}
