/*
 * Loads the market activity and the login image, each subscribed on the io thread, delivered on
 * the main thread and bound to the view's lifecycle. Failures go to the injected RxErrorHandler.
 * Only getMarketActivity shows the loading dialog, opening it on subscribe and closing it when the
 * stream ends.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.RecommendContract;
import com.calmeno.clb.mvp.model.entity.Logginimg;
import com.calmeno.clb.mvp.model.entity.Recommend;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RecommendPresenter extends BasePresenter<RecommendContract.Model, RecommendContract.View> {
    /**
     * These are set by the constructor and cleared in onDestroy, and only mErrorHandler is read.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RecommendPresenter(RecommendContract.Model model, RecommendContract.View rootView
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

    public void getMarketActivity() {
        // The second subscribeOn puts the subscription, and so the doOnSubscribe call to
        // showLoading, on the main thread, while the first still runs the model call on io.
        // Swapping the two would run showLoading on io.
        mModel.getMarketActivity().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Recommend>(mErrorHandler) {
                    @Override
                    public void onNext(Recommend recommend) {
                        mRootView.showMarketActivity(recommend);
                    }
                });
    }

    public void getlogginimg() {
        // There is no loading dialog here. The main-thread subscribeOn carries no side effect, and
        // the model call runs on io.
        mModel.getlogginimg().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Logginimg>(mErrorHandler) {
                    @Override
                    public void onNext(Logginimg logginimg) {
                        mRootView.showLogginimg(logginimg);
                    }
                });
    }
}
