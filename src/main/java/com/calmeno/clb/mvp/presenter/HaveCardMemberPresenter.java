/*
 * Fetches the users linked to a model id for an activity. getUserByModelId asks the model for an
 * Observable, and request hands it with the view and the error handler to Requests.request, using
 * showUserByModelIdData as the consumer. The injected error handler is valid from the constructor
 * until onDestroy, so calls must come between the two.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.HaveCardMemberContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of HaveCardMemberActivity. Each method hands the model's single result to the View method named beside it.
 */
@ActivityScope
public class HaveCardMemberPresenter extends BasePresenter<HaveCardMemberContract.Model, HaveCardMemberContract.View> {
    /**
     * Given to Requests.request on each call; it is null after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public HaveCardMemberPresenter(HaveCardMemberContract.Model model, HaveCardMemberContract.View rootView, RxErrorHandler handler,
                       Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The parent's teardown runs first, and then the injected references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Typed, so the model's item type is matched to the consumer at compile time and no cast is
     * needed.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    /**
     * The raw HashMap goes to the model unchanged, so the caller decides its keys and values. The
     * model's result type must be one that showUserByModelIdData accepts.
     */
    public void getUserByModelId(HashMap params) {
        request(mModel.getUserByModelId(params), mRootView::showUserByModelIdData);
    }
}
