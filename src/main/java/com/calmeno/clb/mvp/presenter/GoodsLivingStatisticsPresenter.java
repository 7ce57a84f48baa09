/*
 * Loads two paged purchase statistics lists for a fragment. Each public method asks the model for
 * an Observable built from its filters and page. request then hands that Observable, the view and
 * the error handler to Requests.request, with a view method reference as the consumer. Here
 * request is typed, so the model's item type must match the view method's parameter at compile
 * time. The error handler is set in the constructor and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.GoodsLivingStatisticsContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;


import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the purchase statistics (进货统计): the goods' stock-in orders and the living animals bought.
 */
@FragmentScope
public class GoodsLivingStatisticsPresenter extends BasePresenter<GoodsLivingStatisticsContract.Model, GoodsLivingStatisticsContract.View> {
    /**
     * Passed to every request to deal with failures; it is null once onDestroy has run, so no
     * request may start after that.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public GoodsLivingStatisticsPresenter(GoodsLivingStatisticsContract.Model model, GoodsLivingStatisticsContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The parent's teardown runs before the injected references are cleared.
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
     * Unlike the raw-typed helpers, no cast happens here; the generic T ties the Observable to the
     * consumer.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    /**
     * All six arguments pass to the model unchanged and in this order, and the result goes to
     * showGoodsProductStatistics.
     */
    public void getGoodsProductStatistics(String time1, String time2, String keywords, String category, int page, int pageSize) {
        request(mModel.getGoodsProductStatistics(time1, time2, keywords, category, page, pageSize), mRootView::showGoodsProductStatistics);
    }

    /**
     * Follows the same path with only the two times and the paging values, and the result goes to
     * showGoodsLivingStatistics.
     */
    public void getGoodsLivingStatistics(String time1, String time2, int page, int pageSize) {
        request(mModel.getGoodsLivingStatistics(time1, time2, page, pageSize), mRootView::showGoodsLivingStatistics);
    }
}
