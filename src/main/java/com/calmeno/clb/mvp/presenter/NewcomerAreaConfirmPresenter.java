/*
 * Loads the delivery addresses and submits the confirmed order for the newcomer-zone screen. Both
 * methods pass the parameter map to the model, run the call on the io scheduler, deliver on the
 * main thread and bind the subscription to the view's lifecycle. Each sends its single result type
 * to one view method: a list of Address to showAddressList, an OrderResult to showcommitOrder. The
 * error handler from the injected constructor receives failures, and onDestroy clears it with the
 * other shared objects.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewcomerAreaConfirmContract;
import java.util.ArrayList;
import java.util.HashMap;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.OrderResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the newcomer-zone confirm-order screen.
 */
@ActivityScope
public class NewcomerAreaConfirmPresenter extends BasePresenter<NewcomerAreaConfirmContract.Model, NewcomerAreaConfirmContract.View> {
    /**
     * Set only by the constructor and read by each subscriber when a request starts; null after
     * onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewcomerAreaConfirmPresenter(NewcomerAreaConfirmContract.Model model, NewcomerAreaConfirmContract.View rootView, RxErrorHandler handler,
                        Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 收货地址列表 (addressres)
     */
    public void getAddressList(HashMap<String, String> params) {
        // The view receives the list exactly as the model emits it; this method neither sorts nor
        // filters addresses.
        mModel.getAddressList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Address> data) {
                        mRootView.showAddressList(data);
                    }
                });
    }

    /**
     * 提交确认订单（专区）
     */
    public void commitAreaconfimOrder(HashMap<String, String> params) {
        // A failed submission reaches mErrorHandler, not showcommitOrder, so the view is called
        // only when the model emits an OrderResult.
        mModel.commitAreaconfimOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OrderResult>(mErrorHandler) {
                    @Override
                    public void onNext(OrderResult data) {
                        mRootView.showcommitOrder(data);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clearing runs after the base teardown; a request started after this would build its
        // subscriber with a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
