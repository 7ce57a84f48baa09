package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.GoodsLivingStatisticsContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;


import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the purchase statistics (进货统计): the goods' stock-in orders and the living animals bought.
 */
@FragmentScope
public class GoodsLivingStatisticsPresenter extends BasePresenter<GoodsLivingStatisticsContract.Model, GoodsLivingStatisticsContract.View> {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    private <T> void request(Observable<T> observable, Consumer<T> show) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T t) {
                        try {
                            show.accept(t);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }
                });
    }

    public void getGoodsProductStatistics(String time1, String time2, String keywords, String category, int page, int pageSize) {
        request(mModel.getGoodsProductStatistics(time1, time2, keywords, category, page, pageSize), mRootView::showGoodsProductStatistics);
    }

    public void getGoodsLivingStatistics(String time1, String time2, int page, int pageSize) {
        request(mModel.getGoodsLivingStatistics(time1, time2, page, pageSize), mRootView::showGoodsLivingStatistics);
    }
}
