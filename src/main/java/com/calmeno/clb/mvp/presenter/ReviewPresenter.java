/*
 * Drives the review form: it loads province and city lists, uploads one image per slot and submits
 * the review. Each call goes through the io helper and then a subscriber that passes the answer to
 * one view method. Failures go to mErrorHandler through ErrorHandleSubscriber. Unlike Requests,
 * these subscribers do not touch the view's loading state.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ReviewContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ReviewPresenter extends BasePresenter<ReviewContract.Model, ReviewContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ReviewPresenter(ReviewContract.Model model, ReviewContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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
     * Province and city lists come from the same model call and differ only in the view method
     * that receives them, so which list comes back depends on the map passed in.
     */
    public void getProvinceLists(HashMap<String, String> map) {
        io(mModel.getAreaLists(map)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showProvinceData(data);
            }
        });
    }

    public void getCityLists(HashMap<String, String> map) {
        io(mModel.getAreaLists(map)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showCityListsData(data);
            }
        });
    }

    /**
     * The slot goes out with the call and comes back unchanged beside the URL. When several
     * uploads run at once, the view can place each answer without relying on the order in which
     * they finish.
     */
    public void uploadImage(int slot, File file) {
        io(mModel.uploadImage(file)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String url) {
                mRootView.showUploadImage(slot, url);
            }
        });
    }

    public void submitReview(HashMap<String, String> map) {
        io(mModel.submitReview(map)).subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
            @Override
            public void onNext(Boolean success) {
                mRootView.submitResult(success);
            }
        });
    }

    /**
     * The model's work is subscribed on the io scheduler, because RxJava applies the subscribeOn
     * nearest the source. Answers are observed on the main thread, and the lifecycle binding
     * disposes the chain when the view's lifecycle ends.
     */
    private <T> Observable<T> io(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }
}
