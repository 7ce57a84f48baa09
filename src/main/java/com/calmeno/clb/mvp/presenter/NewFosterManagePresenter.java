/*
 * Serves the foster screens. getFosterList feeds showFosterList, while getFosterData and
 * getCashierData both report to showFosterData, tagged with their parameters' act so one callback
 * can tell the answers apart. Each call goes through a raw-Observable helper that casts unchecked
 * before handing off to Requests with the view and error handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewFosterManageContract;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the foster screens: the foster orders, the foster acts and the cashier's lists to pick from.
 */
@ActivityScope
public class NewFosterManagePresenter extends BasePresenter<NewFosterManageContract.Model, NewFosterManageContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewFosterManagePresenter(NewFosterManageContract.Model model, NewFosterManageContract.View rootView, RxErrorHandler handler,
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
     * The cast only informs the compiler. A model emitting non-String items would fail at the
     * String-typed lambdas below with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private <T> void request(Observable observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, (Observable<T>) observable, show);
    }

    public void getFosterList(HashMap<String, String> params) {
        request(mModel.getFosterList(params), mRootView::showFosterList);
    }

    public void getFosterData(HashMap<String, String> params) {
        // act is captured before the request, so the callback carries this call's act even if the
        // map changes later. Without an act key the view gets null; for example, act set to A
        // yields showFosterData("A", json).
        String act = params.get("act");
        request(mModel.getFosterData(params), (String json) -> mRootView.showFosterData(act, json));
    }

    public void getCashierData(HashMap<String, String> params) {
        String act = params.get("act");
        // Uses the same act tagging as getFosterData, so the view separates cashier lists from
        // foster data by act, not by callback.
        request(mModel.getCashierData(params), (String json) -> mRootView.showFosterData(act, json));
    }
}
