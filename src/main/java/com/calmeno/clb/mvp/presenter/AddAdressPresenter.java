/*
 * Each of the three methods calls one model observable, runs it on an IO thread and delivers on
 * the main thread. Each binds to the view's lifecycle and hands its result to one view callback.
 * Errors go only to RxErrorHandler and no view callback runs on failure, so the view must not wait
 * for one. The type argument of getAddressEdit is never sent; it is only passed back with the
 * result so the view can tell which request answered.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AddAdressContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Address1;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the add/edit address screen: loads the provinces of the region picker, saves or
 * loads an address (addressres, routed back by its type code) and deletes one.
 */
@ActivityScope
public class AddAdressPresenter extends BasePresenter<AddAdressContract.Model, AddAdressContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public AddAdressPresenter(AddAdressContract.Model model, AddAdressContract.View rootView, RxErrorHandler handler,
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

    /**
     * token, parentId and type go to the model as given, and the view receives the list of
     * Address1 entries for that parent.
     */
    public void getAddress(String token, String parentId, String type) {
        mModel.getAddress(token, parentId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Address1> list) {
                        // The list may be empty, and it is passed on without any checks.
                        mRootView.showAddressResult(list);
                    }
                });
    }

    /**
     * params are sent as given, while type stays only in this closure; for example, a call with
     * type 2 answers through showAddressEditResult(address, 2).
     */
    public void getAddressEdit(HashMap<String, String> params, int type) {
        mModel.getAddressEdit(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Address>(mErrorHandler) {
                    @Override
                    public void onNext(Address address) {
                        mRootView.showAddressEditResult(address, type);
                    }
                });
    }

    /**
     * Deletes the address with this id through the model, using the token as given.
     */
    public void deleAddress(String token, String id) {
        mModel.deleAddress(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean success) {
                        // The Boolean answer is passed on unchanged, so the view handles both true
                        // and false.
                        mRootView.showAddress(success);
                    }
                });
    }
}
