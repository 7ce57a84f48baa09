/*
 * Backs the add / edit member screen with two independent requests: saving the member's data and
 * fetching a member code. Each subscribes on the io scheduler, observes on the main thread, is
 * bound to the view's lifecycle and reports errors through the injected RxErrorHandler, so the
 * view callbacks only see successful items. The two calls share no state. The code request takes
 * an Object-valued map while the save takes Strings, and each map is handed to the model
 * unchanged.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AddNewMenbersContract;
import com.calmeno.clb.mvp.model.entity.MemberCodeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the add / edit member screen.
 */
@ActivityScope
public class AddNewMenbersPresenter extends BasePresenter<AddNewMenbersContract.Model, AddNewMenbersContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public AddNewMenbersPresenter(AddNewMenbersContract.Model model, AddNewMenbersContract.View rootView, RxErrorHandler handler,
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
     * The save reply is passed on as the raw String, and deciding success from it is left to
     * showMenberDataState.
     */
    public void saveMenberData(HashMap<String, String> params) {
        mModel.saveMenberData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showMenberDataState(data);
                    }
                });
    }

    /**
     * The parsed MemberCodeEntity goes to getMemberCodeResult as delivered; RxJava 2 never emits
     * null items, so the view always gets a non-null entity.
     */
    public void getMemberCode(HashMap<String, Object> params) {
        mModel.getMemberCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MemberCodeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MemberCodeEntity data) {
                        mRootView.getMemberCodeResult(data);
                    }
                });
    }
}
