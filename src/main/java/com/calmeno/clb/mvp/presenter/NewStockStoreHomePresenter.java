/*
 * Presenter for a fragment-scoped screen that sends four kinds of request to the model and
 * delivers each result to the view: address list, coupon push, address edit and user district.
 * Each method takes a map of string parameters and gets an observable from the model. It runs the
 * request off the main thread, then on the main thread hides the loading indicator and passes the
 * value to the matching view callback. Errors go to the injected RxErrorHandler, and every
 * subscription is bound to the view's lifecycle. The four injected fields are set after
 * construction and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewStockStoreHomeContract;
import com.calmeno.clb.mvp.model.entity.Address;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * FragmentScope makes the dependency graph keep one instance of this presenter per fragment-scoped
 * component.
 */
@FragmentScope
public class NewStockStoreHomePresenter extends BasePresenter<NewStockStoreHomeContract.Model, NewStockStoreHomeContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; every request method hands it to its subscriber.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public NewStockStoreHomePresenter(NewStockStoreHomeContract.Model model, NewStockStoreHomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; a request started after this point would build its
        // subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getAddressList(HashMap<String, String> map) {
        // The io scheduler in the subscribeOn nearest the model decides where the request runs.
        // observeOn moves onNext back to the main thread, and bindToLifecycle disposes the stream
        // when the view's lifecycle ends, so no callback reaches a finished view.
        this.mModel.getAddressList(map).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<ArrayList<Address>>(this.mErrorHandler) {
            // A successful value hides the loading indicator before the list is shown; failures go
            // to mErrorHandler instead of this method.
            public void onNext(ArrayList<Address> addressLists) {
                NewStockStoreHomePresenter.this.mRootView.hideLoading();
                NewStockStoreHomePresenter.this.mRootView.showAddressList(addressLists);
            }
        });
    }

    public void getCouponPush(HashMap<String, String> map) {
        this.mModel.getCouponPush(map).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<String>(this.mErrorHandler) {
            public void onNext(String couponList) {
                NewStockStoreHomePresenter.this.mRootView.hideLoading();
                NewStockStoreHomePresenter.this.mRootView.showCouponPush(couponList);
            }
        });
    }

    public void getAddressEdit(HashMap<String, String> map) {
        this.mModel.getAddressEdit(map).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<Address>(this.mErrorHandler) {
            public void onNext(Address addressLists) {
                NewStockStoreHomePresenter.this.mRootView.hideLoading();
                NewStockStoreHomePresenter.this.mRootView.showAddressEditResult(addressLists);
            }
        });
    }

    public void getUserDistrict(HashMap<String, String> map) {
        this.mModel.getUserDistrict(map).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<String>(this.mErrorHandler) {
            public void onNext(String userDistrict) {
                NewStockStoreHomePresenter.this.mRootView.hideLoading();
                NewStockStoreHomePresenter.this.mRootView.showUserDistrict(userDistrict);
            }
        });
    }
}
