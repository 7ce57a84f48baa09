/*
 * Handles a two-step swap of a cart line. getCandidates fetches what the line may become and hands
 * it to showCandidates, then changePro submits the chosen replacement and reports through
 * showChangeResult. Both go through the shared Requests helper with the view and error handler.
 * The presenter does not enforce that order; the view calls the two methods.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewCashierChanageProContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of swapping a cart line for another product or service: the candidates (product_list / service_list) and the swap (change_product).
 */
@ActivityScope
public class NewCashierChanageProPresenter extends BasePresenter<NewCashierChanageProContract.Model, NewCashierChanageProContract.View> {
    /**
     * mErrorHandler travels with every request, and onDestroy clears all four fields.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewCashierChanageProPresenter(NewCashierChanageProContract.Model model, NewCashierChanageProContract.View rootView, RxErrorHandler handler,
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
     * Shared by both calls. T must match between the model's observable and the view method.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getCandidates(HashMap<String, String> params) {
        request(mModel.getCandidates(params), mRootView::showCandidates);
    }

    /**
     * Nothing links this call to an earlier getCandidates call, so the chosen item must already be
     * in params.
     */
    public void changePro(HashMap<String, String> params) {
        request(mModel.changePro(params), mRootView::showChangeResult);
    }
}
