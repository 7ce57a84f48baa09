/*
 * Forwards the member-detail screen's requests to the model and routes each answer to a View
 * callback. Every public method builds one Observable from the model with the caller's params. It
 * passes that Observable and a bound View method to the private request helper, which hands both
 * to the shared Requests.request together with the view and the error handler. The four
 * collaborators are set by the injected constructor, and onDestroy nulls them after the base class
 * has run its own teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewMenberDetailContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of NewMenberDetailActivity. Each method hands the model's single result to the View method named beside it.
 */
@ActivityScope
public class NewMenberDetailPresenter extends BasePresenter<NewMenberDetailContract.Model, NewMenberDetailContract.View> {
    /**
     * Set once by the injected constructor, together with the model and the view; onDestroy sets
     * all four back to null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewMenberDetailPresenter(NewMenberDetailContract.Model model, NewMenberDetailContract.View rootView, RxErrorHandler handler,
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
     * A method reference such as mRootView::showUserInfoData binds the view object when the public
     * method runs, so the callback keeps that view even if mRootView changes later.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getUserInfo(HashMap params) {
        request(mModel.getUserInfo(params), mRootView::showUserInfoData);
    }

    public void unbindWX(HashMap params) {
        request(mModel.unbindWX(params), mRootView::setUnbindWXResult);
    }

    public void sendActivationCode(HashMap params) {
        request(mModel.sendActivationCode(params), mRootView::setActivationCodeResult);
    }

    public void getMemberCode(HashMap params) {
        request(mModel.getMemberCode(params), mRootView::getMemberCodeResult);
    }

    public void getPetList(HashMap params) {
        request(mModel.getPetList(params), mRootView::showPetListData);
    }

    public void deletePet(HashMap params) {
        request(mModel.deletePet(params), mRootView::showDeletePetState);
    }
}
