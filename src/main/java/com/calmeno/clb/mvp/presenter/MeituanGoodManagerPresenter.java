/*
 * Sends three kinds of request for a food-management screen (a page of foods, the store's
 * categories and a food change). Each one goes through the private request helper, which passes
 * the view, the error handler, the model's Observable and a callback that feeds the view to
 * Requests.request. The error handler is the only state kept, and onDestroy drops it.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.MeituanGoodManagerContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of MeituanGoodManagerActivity: reads a page's foods and the store's categories, and keeps a food's changes.
 */
@ActivityScope
public class MeituanGoodManagerPresenter extends BasePresenter<MeituanGoodManagerContract.Model, MeituanGoodManagerContract.View> {
    RxErrorHandler mErrorHandler;

    @Inject
    public MeituanGoodManagerPresenter(MeituanGoodManagerContract.Model model, MeituanGoodManagerContract.View rootView, RxErrorHandler handler,
                                       Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * The page number is not added to params; it only rides along to showGoods, so the view can
     * tell which page the answer belongs to.
     */
    public void getGoods(int page, HashMap<String, String> params) {
        request(mModel.getGoods(params), goods -> mRootView.showGoods(page, goods));
    }

    public void getStoreClass(HashMap<String, String> params) {
        request(mModel.getStoreClass(params), mRootView::showStoreClass);
    }

    public void change(HashMap<String, String> params) {
        // The response value is ignored: the view only hears that the change went through.
        request(mModel.change(params), response -> mRootView.changed());
    }

    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
