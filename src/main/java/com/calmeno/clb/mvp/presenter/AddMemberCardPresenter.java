/*
 * Drives the open-card / recharge screen with three independent requests: the manager list, the
 * member lookup and the card save. Each takes a String-to-String parameter map and asks the model
 * for an observable. It then passes that observable, the root view, the error handler and a view
 * callback to Requests.request through the private request helper. No state is shared between the
 * three calls, so they may be issued in any order; only the injected collaborators, cleared in
 * onDestroy, are held.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.AddMemberCardContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the open-card / recharge screen. Each method hands the model's single result to the
 * View method of the matching name.
 */
@ActivityScope
public class AddMemberCardPresenter extends BasePresenter<AddMemberCardContract.Model, AddMemberCardContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public AddMemberCardPresenter(AddMemberCardContract.Model model, AddMemberCardContract.View rootView, RxErrorHandler handler,
                       Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and the four fields are then cleared so the presenter
        // keeps no reference to the application or the app-wide helpers once the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getManagerList(HashMap<String, String> params) {
        request(mModel.getManagerList(params), mRootView::showManagerList);
    }

    public void getMember(HashMap<String, String> params) {
        request(mModel.getMember(params), mRootView::showMember);
    }

    public void saveCard(HashMap<String, String> params) {
        request(mModel.saveCard(params), mRootView::showSaveCardState);
    }
}
