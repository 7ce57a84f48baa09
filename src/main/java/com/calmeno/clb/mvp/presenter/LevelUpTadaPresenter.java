/*
 * Runs the two requests of the chain renewal screen, shop data and system recharge, and passes
 * each String reply to the view as it arrives; the presenter does not parse it. Both requests run
 * on the io scheduler, deliver on the main thread and are disposed with the view's lifecycle.
 * Failures go to the injected RxErrorHandler, and the view then gets no show call. The two calls
 * share no state and may run in any order.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.LevelUpTadaContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the chain renewal: passes the decoded replies of shop_list and system_recharge_ultimate to the
 * screen.
 */
@ActivityScope
public class LevelUpTadaPresenter extends BasePresenter<LevelUpTadaContract.Model, LevelUpTadaContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Constructor injection sets the error handler before any request can be made.
     */
    @Inject
    public LevelUpTadaPresenter(LevelUpTadaContract.Model model, LevelUpTadaContract.View rootView, RxErrorHandler handler,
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
        // Cleared after the base teardown so the presenter holds no collaborator past the screen.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * params are sent as given; showShopData is called only on success.
     */
    public void getShopData(HashMap<String, String> params) {
        mModel.getShopData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showShopData(result);
                    }
                });
    }

    /**
     * Same pipeline as getShopData; only a successful reply reaches showSystemRecharge.
     */
    public void systemRecharge(HashMap<String, String> params) {
        mModel.systemRecharge(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showSystemRecharge(result);
                    }
                });
    }
}
