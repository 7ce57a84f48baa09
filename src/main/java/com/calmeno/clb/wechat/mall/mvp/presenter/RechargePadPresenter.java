/*
 * Serves the recharge pad page in fragment scope. getListData and deleteData each send the view's
 * request map through the RechargePadContract model on an io thread and report back on the main
 * thread. Each subscription is tied to the view's lifecycle. Failures are handled by the injected
 * RxErrorHandler, so the view only hears of results that arrive.
 */
package com.calmeno.clb.wechat.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargePadContract;
import com.calmeno.clb.wechat.mall.mvp.entity.RechargeActivitiesEntity;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class RechargePadPresenter extends BasePresenter<RechargePadContract.Model, RechargePadContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public RechargePadPresenter(RechargePadContract.Model model, RechargePadContract.View rootView, RxErrorHandler handler,
                           Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * isLoadMore is only carried through to getListDataResult; any paging depends on the keys the
     * caller puts in params.
     */
    public void getListData(HashMap<String, Object> params, boolean isLoadMore) {
        mModel.getListData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<RechargeActivitiesEntity>>(mErrorHandler) {
                    // Runs on the main thread because of observeOn above, so the view may touch
                    // its widgets directly.
                    @Override
                    public void onNext(ArrayList<RechargeActivitiesEntity> data) {
                        mRootView.getListDataResult(data, isLoadMore);
                    }
                });
    }

    /**
     * The Boolean from the model goes to getDeleteDataResult as is; reloading the list after a
     * successful delete is left to the view.
     */
    public void deleteData(HashMap<String, Object> params) {
        mModel.deleteData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean success) {
                        mRootView.getDeleteDataResult(success);
                    }
                });
    }

    /**
     * Clears the injected helpers after the base teardown, so the presenter holds none of them
     * past onDestroy.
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
