/*
 * Feeds the home tab. Each public method asks the model for one piece of data and routes the
 * String answer through the private request helper to one view method. The helper does the shared
 * work: IO-thread subscription, main-thread delivery, lifecycle binding and error routing. Every
 * read therefore behaves the same way and differs only in its model call and view target.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ManageContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the old tablet's home tab. Each read goes to the View method of the matching name.
 */
@FragmentScope
public class ManagePresenter extends BasePresenter<ManageContract.Model, ManageContract.View> {
    /**
     * Read by every request subscriber; assigned by the constructor and nulled in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public ManagePresenter(ManageContract.Model model, ManageContract.View rootView, RxErrorHandler handler,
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
     * Wraps one read: the view callback runs on the main thread, and the answer is dropped if the
     * view's lifecycle ends first.
     */
    private void request(Observable<String> observable, Consumer<String> show) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        // A Consumer may throw checked exceptions. Catching them here and passing
                        // them to onError sends a failure inside the view's handling, such as a
                        // parse error, to mErrorHandler instead of letting it escape onNext.
                        try {
                            show.accept(data);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }
                });
    }

    public void getInfoByToken(HashMap params) {
        // The model answers an untyped Observable, so it is cast to the String stream the helper
        // expects.
        request((Observable<String>) mModel.getInfoByToken(params), mRootView::showgetInfoByToken);
    }

    public void getIndexstat(HashMap params) {
        request((Observable<String>) mModel.getIndexstat(params), mRootView::showIndexstat);
    }

    public void getBannerList(HashMap params) {
        request((Observable<String>) mModel.getBannerList(params), mRootView::showBannerList);
    }

    public void getManageApplication(HashMap<String, String> params) {
        request((Observable<String>) mModel.getManageApplication(params), mRootView::showManageApplication);
    }

    public void getnoreadsData(HashMap params) {
        request((Observable<String>) mModel.getnoreadsData(params), mRootView::showNoreadsData);
    }

    public void getYuyueCount(HashMap<String, String> params) {
        // These two model calls already return a String Observable, so they need no cast.
        request(mModel.getYuyueCount(params), mRootView::showYuyueCount);
    }

    public void getJiyangCount(HashMap<String, String> params) {
        request(mModel.getJiyangCount(params), mRootView::showJiyangCount);
    }
}
