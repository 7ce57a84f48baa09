/*
 * Handles binding and unbinding the WeChat account, logout and the recharge check for the personal
 * centre. Unlike the constructor-injected presenters, it receives its four collaborators through
 * field injection after construction. Each method builds or takes a request map and subscribes to
 * the model's Observable with the io and main-thread schedulers, bound to the view's lifecycle. On
 * a value, it hides the loading view and then hands the value to the matching View callback.
 * Errors reach mErrorHandler through ErrorHandleSubscriber.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewPersonalCentersContract;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.manage.UserManage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the personal centre. Each method passes its request map to the model and hands the single
 * result to the view.
 */
@ActivityScope
public class NewPersonalCentersPresenter extends BasePresenter<NewPersonalCentersContract.Model, NewPersonalCentersContract.View> {
    /**
     * Filled in by the MembersInjector after the constructor returns, so these fields are still
     * null inside the constructor. They are package-private because the injector assigns them
     * directly.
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
    public NewPersonalCentersPresenter(NewPersonalCentersContract.Model model, NewPersonalCentersContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void bindtoWx(HashMap<String, String> map) {
        // observeOn(mainThread) makes onNext run on the main thread, where the view may be
        // touched. bindToLifecycle ends the subscription with the view's lifecycle, so no value is
        // delivered after that point.
        this.mModel.bindtoWx(map).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<Boolean>(this.mErrorHandler) {
            public void onNext(Boolean d) {
                NewPersonalCentersPresenter.this.mRootView.hideLoading();
                NewPersonalCentersPresenter.this.mRootView.showBindToWx(d);
            }
        });
    }

    public void nuBindToWx(String uid) {
        // The map is built here rather than by the caller: act, type "2" and the uid, plus the
        // current user's token, which is read from UserManage at call time.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "wechat_banding");
        map.put("type", "2");
        map.put("uid", uid);
        map.put("token", UserManage.getInstance().getUser().getToken());
        this.mModel.nuBindToWx(map).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<Boolean>(this.mErrorHandler) {
            public void onNext(Boolean d) {
                NewPersonalCentersPresenter.this.mRootView.hideLoading();
                NewPersonalCentersPresenter.this.mRootView.showUnBindToWx(d);
            }
        });
    }

    public void logout(String token) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "logout");
        map.put("sys_type", "app");
        // The token comes from the caller, not from UserManage as in the other requests built in
        // this class.
        map.put("token", token);
        this.mModel.logout(map).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<Boolean>(this.mErrorHandler) {
            public void onNext(Boolean d) {
                NewPersonalCentersPresenter.this.mRootView.hideLoading();
                NewPersonalCentersPresenter.this.mRootView.logoutResult(d);
            }
        });
    }

    public void getCheckrecharge() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "checkrecharge");
        // Read when the method runs, so the check uses whatever token is stored at that moment.
        map.put("token", UserManage.getInstance().getUser().getToken());
        this.mModel.getCheckrecharge(map).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<Checkrecharge>(this.mErrorHandler) {
            public void onNext(Checkrecharge d) {
                ((NewPersonalCentersContract.View) NewPersonalCentersPresenter.this.mRootView).hideLoading();
                ((NewPersonalCentersContract.View) NewPersonalCentersPresenter.this.mRootView).showCheckrechargeData(d);
            }
        });
    }
}
