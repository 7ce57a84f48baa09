package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MeituanGoodManagerContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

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

    public void getGoods(int page, HashMap<String, String> params) {
        request(mModel.getGoods(params), goods -> mRootView.showGoods(page, goods));
    }

    public void getStoreClass(HashMap<String, String> params) {
        request(mModel.getStoreClass(params), mRootView::showStoreClass);
    }

    public void change(HashMap<String, String> params) {
        request(mModel.change(params), response -> mRootView.changed());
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
