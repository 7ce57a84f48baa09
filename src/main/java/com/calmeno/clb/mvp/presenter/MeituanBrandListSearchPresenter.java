/*
 * Loads the Meituan brand list for a search. getBrandList shows the loading indicator, runs the
 * model call on an IO thread and passes the String answer to showBrandList on the main thread. The
 * indicator is hidden however the request ends.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MeituanBrandListSearchContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Searches the Meituan brands for the brand picker.
 */
@ActivityScope
public class MeituanBrandListSearchPresenter extends BasePresenter<MeituanBrandListSearchContract.Model, MeituanBrandListSearchContract.View> {
    RxErrorHandler mErrorHandler;

    @Inject
    public MeituanBrandListSearchPresenter(MeituanBrandListSearchContract.Model model, MeituanBrandListSearchContract.View rootView, RxErrorHandler handler,
                                           Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * The second subscribeOn decides where doOnSubscribe runs, so showLoading is called on the
     * main thread, while the first one, nearer the source, keeps the model call on Schedulers.io.
     * doFinally runs on completion, error or disposal, so hideLoading also runs when the lifecycle
     * binding cancels the request.
     */
    @SuppressWarnings("unchecked")
    public void getBrandList(HashMap<String, String> params) {
        ((Observable<String>) mModel.getBrandList(params))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showBrandList(data);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
