/*
 * Backs the hotel foster form: it loads staff, members, one member's details and an existing
 * foster record, and submits new or edited records. Each public method passes a raw HashMap to the
 * model and routes the returned Observable through the private request helper to one view
 * callback. The helper casts the raw Observable to the callback's type and hands it to
 * Requests.request with the view and the injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewAddFosterHotelContract;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the new hotel foster order (a room): staff, members and a member's details, add and edit, the foster orders.
 */
@ActivityScope
public class NewAddFosterHotelPresenter extends BasePresenter<NewAddFosterHotelContract.Model, NewAddFosterHotelContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewAddFosterHotelPresenter(NewAddFosterHotelContract.Model model, NewAddFosterHotelContract.View rootView, RxErrorHandler handler,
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
     * The Observable parameter is raw, so the compiler cannot check its element type against the
     * callback. A mismatch shows up only as ClassCastException when a value reaches the callback,
     * and the unchecked warning for this cast is suppressed.
     */
    @SuppressWarnings("unchecked")
    private <T> void request(Observable observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, (Observable<T>) observable, show);
    }

    /**
     * With a raw HashMap, keys and values are not type-checked, so any map the caller builds goes
     * to the model as is.
     */
    public void getManagerList(HashMap params) {
        request(mModel.getManagerList(params), mRootView::showManagerList);
    }

    public void getMemberList(HashMap params) {
        request(mModel.getMemberList(params), mRootView::showMemberList);
    }

    public void getUserInfo(HashMap params) {
        request(mModel.getUserInfo(params), mRootView::showUserInfoData);
    }

    /**
     * Add and edit go through separate model calls and separate callbacks, so the view can tell
     * which one answered.
     */
    public void getAddFosterHotel(HashMap params) {
        request(mModel.getAddFosterHotel(params), mRootView::showAddFosterHotel);
    }

    public void getEditFosterHotel(HashMap params) {
        request(mModel.getEditFosterHotel(params), mRootView::showEditFosterHotel);
    }

    public void getFosterInfo(HashMap params) {
        request(mModel.getFosterInfo(params), mRootView::showFosterInfo);
    }
}
