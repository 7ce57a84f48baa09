/*
 * Loads the goods of a mall order that await stock-in. getMallStockList copies the caller's
 * parameters and routes the model's reply to showMallStockList through the shared Requests helper.
 * Dagger creates one instance per activity component, and onDestroy drops the collaborators after
 * the base presenter's own cleanup.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewGoodsStockInSelectGoodsContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the stock-in of a mall purchase order (mall_stock_list).
 */
@ActivityScope
public class NewGoodsStockInSelectGoodsPresenter extends BasePresenter<NewGoodsStockInSelectGoodsContract.Model, NewGoodsStockInSelectGoodsContract.View> {
    /**
     * Passed to Requests with every load; it is null once onDestroy has run, so loads must start
     * before then.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewGoodsStockInSelectGoodsPresenter(NewGoodsStockInSelectGoodsContract.Model model, NewGoodsStockInSelectGoodsContract.View rootView, RxErrorHandler handler,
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

    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    /**
     * Accepts any Map and copies it into a new HashMap for the model. A TreeMap or unmodifiable
     * map works as an argument, and later edits to the caller's map do not reach the parameters
     * already sent.
     */
    public void getMallStockList(Map<String, String> params) {
        request(mModel.getMallStockList(new HashMap<>(params)), mRootView::showMallStockList);
    }
}
