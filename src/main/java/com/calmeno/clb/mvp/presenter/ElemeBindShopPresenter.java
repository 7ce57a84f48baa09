/*
 * Presenter that binds an Eleme shop. bindStop sends the caller's parameters to the model's
 * bindShop call on the IO scheduler and reports the Boolean result to the view on the main thread.
 * Of the injected helpers, only the error handler is kept, and onDestroy releases it.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ElemeBindShopContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Binds an Eleme shop by its ID.
 */
@ActivityScope
public class ElemeBindShopPresenter extends BasePresenter<ElemeBindShopContract.Model, ElemeBindShopContract.View> {
    RxErrorHandler mErrorHandler;

    @Inject
    public ElemeBindShopPresenter(ElemeBindShopContract.Model model, ElemeBindShopContract.View rootView, RxErrorHandler handler,
                                  Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * The parameter map is passed to the model unchanged. The subscription ends with the view's
     * lifecycle.
     */
    public void bindStop(Map<String, String> params) {
        mModel.bindShop(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean success) {
                        // A false answer first shows the failure message, and the view still
                        // receives false, so it gets the result either way. A request error
                        // reaches neither call, only the error handler.
                        if (!success) mRootView.showMessage("绑定失败");
                        mRootView.bindShopResult(success);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
