/*
 * Presenter for the mall's living-animal screens: each public method hands its params to the
 * matching model call, runs it on the io scheduler, delivers on the main thread and passes the
 * result to one view callback. Subscriptions are bound to the view's lifecycle, and errors go to
 * mErrorHandler, so a view callback runs only on success. The presenter keeps no state between
 * calls, so requests may overlap and their results arrive in whatever order the server answers.
 */
package com.calmeno.clb.wechat.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.LivingKind;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.wechat.mall.mvp.contract.LivingPadContract;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 微商城的活体: 列表, 品种, 上下架, 删除, 同步 (LivingPadFragment 与 LivingSelectActivity 共用).
 */
@FragmentScope
public class LivingPadPresenter extends BasePresenter<LivingPadContract.Model, LivingPadContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * The four extra fields are injected here and cleared again in onDestroy; of them only
     * mErrorHandler is used by the requests below.
     */
    @Inject
    public LivingPadPresenter(LivingPadContract.Model model, LivingPadContract.View rootView, RxErrorHandler handler,
                              Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * isRefresh is not sent; it is captured and handed back with the list unchanged, so the view
     * can tell which kind of load this was.
     */
    public void getLivingData(HashMap<String, Object> params, boolean isRefresh) {
        mModel.getLivingData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<LivingListData>>(mErrorHandler) {
                    @Override
                    public void onNext(List<LivingListData> data) {
                        mRootView.getLivingDataResult(data, isRefresh);
                    }
                });
    }

    /**
     * Loads the category list; the view gets it through getLivingCategory, the same name as this
     * method.
     */
    public void getLivingCategory(HashMap<String, Object> params) {
        mModel.getLivingCategory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<LivingKind>>(mErrorHandler) {
                    @Override
                    public void onNext(List<LivingKind> data) {
                        mRootView.getLivingCategory(data);
                    }
                });
    }

    /**
     * The view only gets the Boolean the model returns; what the params switch is decided by the
     * caller.
     */
    public void setPutAway(HashMap<String, Object> params) {
        mModel.setPutAway(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.setPutAwayResult(result);
                    }
                });
    }

    /**
     * Same flow as setPutAway, with the result going to setSyncDataResult.
     */
    public void setSyncData(HashMap<String, Object> params) {
        mModel.setSyncData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.setSyncDataResult(result);
                    }
                });
    }

    /**
     * Named deleteDate but calls the model's deleteData; the Boolean goes to deleteDataResult.
     */
    public void deleteDate(HashMap<String, Object> params) {
        mModel.deleteData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.deleteDataResult(result);
                    }
                });
    }

    /**
     * Runs the base teardown first, then drops the four injected references, so no method here
     * should be called afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
