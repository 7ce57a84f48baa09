/*
 * Loads pet varieties for the variety-selection fragment. The map and fromType go to the model.
 * The answer, cast to a list of VarietyEntity, reaches the view through Requests, which hides
 * loading on answer or failure and passes failures to mErrorHandler. The presenter lives in
 * fragment scope.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.SelectVaretiesContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.RequestBody;

/**
 * Presenter of SelectVaretiesFragment. Each method hands the model's single result to the View method named beside it.
 */
@FragmentScope
public class SelectVaretiesPresenter extends BasePresenter<SelectVaretiesContract.Model, SelectVaretiesContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public SelectVaretiesPresenter(SelectVaretiesContract.Model model, SelectVaretiesContract.View rootView, RxErrorHandler handler,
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
     * The raw observable gets the consumer's type here. With an untyped lambda that type is
     * Object, so the only runtime check is the List cast in the caller.
     */
    @SuppressWarnings("unchecked")
    private <T> void request(Observable observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, (Observable<T>) observable, show);
    }

    public void getVarietyListData(HashMap<String, Object> map, String fromType) {
        // The view receives only the list and not fromType. An answer that is not a List throws in
        // show and ends up with the error handler.
        request(mModel.getVarietyListData(map, fromType), t -> mRootView.getVarietyListDataResult((java.util.List<com.calmeno.clb.mvp.model.entity.VarietyEntity>) t));
    }
}
