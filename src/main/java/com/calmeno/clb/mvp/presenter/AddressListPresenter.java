/*
 * Loads the address list one page at a time for both pull-to-refresh and load-more. getAddressList
 * builds the request map from the token and the number of addresses already shown, then subscribes
 * itself. The view's indicator starts when the request is subscribed and closes when it ends: the
 * refresh spinner on a refresh, the load-more footer otherwise. Each page goes to
 * renderAddressListResult, and errors go to the injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AddressListContract;
import com.calmeno.clb.mvp.model.entity.Address;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the shipping address list: pages of 10 through getReMall (act addressres,
 * type getlist).
 */
@ActivityScope
public class AddressListPresenter extends BasePresenter<AddressListContract.Model, AddressListContract.View> {
    /**
     * Rows per page; it feeds both rollpage and the page arithmetic, so changing it keeps the two
     * consistent.
     */
    private static final int PAGE_SIZE = 10;
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public AddressListPresenter(AddressListContract.Model model, AddressListContract.View rootView, RxErrorHandler handler,
                                Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * size is the number of addresses already shown; a refresh starts over at page 1. A short
     * page shown counts as a whole one, so the next page asked for is past it.
     */
    public void getAddressList(boolean pullToRefresh, String token, int size) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "addressres");
        map.put("type", "getlist");
        map.put("token", token);
        // Page number is 1 on refresh, otherwise the ceiling of size / PAGE_SIZE plus one, e.g.
        // size 20 gives 29/10 + 1 = 3, size 25 gives 34/10 + 1 = 4 and size 0 gives 1.
        map.put("p", String.valueOf(pullToRefresh ? 1 : (size + PAGE_SIZE - 1) / PAGE_SIZE + 1));
        map.put("rollpage", String.valueOf(PAGE_SIZE));
        mModel.getAddressList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Address> addresses) {
                        mRootView.renderAddressListResult(addresses);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
