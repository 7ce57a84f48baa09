package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.CardConsumptionContract;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of CardConsumptionActivity. Each method hands the model's single result to the View method named beside it.
 */
@ActivityScope
public class CardConsumptionPresenter extends BasePresenter<CardConsumptionContract.Model, CardConsumptionContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public CardConsumptionPresenter(CardConsumptionContract.Model model, CardConsumptionContract.View rootView, RxErrorHandler handler,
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
     * A refresh (pullToRefresh) reads the first page; a load-more reads the page after the offset rows
     * already shown (10 a page; rows that fill no page mean the last page was read, so the next one is empty).
     */
    public void getConsumptionList(String token, boolean pullToRefresh, int offset) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "card_consume_list");
        map.put("token", token);
        map.put("p", String.valueOf(pullToRefresh ? 1 : (offset + 9) / 10 + 1));
        map.put("rollpage", "10");
        if (mRootView.cardId() != null) map.put("cardid", mRootView.cardId());
        if (pullToRefresh) {
            mRootView.showLoading();
        } else {
            mRootView.startLoadMore();
        }
        // the loading views are hidden on the main thread, after the answer is handed there
        request(mModel.getConsumptionList(AppUtils.getHashMapData(map)).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            if (pullToRefresh) {
                mRootView.hideLoading();
            } else {
                mRootView.endLoadMore();
            }
        }), mRootView::renderDataResult);
    }
}
