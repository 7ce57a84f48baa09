/*
 * Loads three things for the invite-for-gifts screen: the lottery list, the invite record counts
 * and the share data. Each public method hands the caller's params to the matching model call,
 * runs it on the io scheduler, switches back to the main thread, ties the subscription to the
 * view's lifecycle and forwards the one typed reply to the matching view method. Failures go to
 * the injected RxErrorHandler through ErrorHandleSubscriber, so the view gets no result call then.
 * The methods share no state and can be called in any order.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.InvitePresentContract;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.calmeno.clb.mvp.model.entity.InviteRecordCount;
import com.calmeno.clb.mvp.model.entity.LotteryListBean;
import com.calmeno.clb.mvp.model.entity.ShareBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the invite-for-gifts screen.
 */
@ActivityScope
public class InvitePresentPresenter extends BasePresenter<InvitePresentContract.Model, InvitePresentContract.View> {
    /**
     * Receives the request failures of every subscription made here; it is set by the constructor
     * and cleared in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Dagger builds the presenter through this constructor, so all four collaborators are set
     * before any request method can run.
     */
    @Inject
    public InvitePresentPresenter(InvitePresentContract.Model model, InvitePresentContract.View rootView, RxErrorHandler handler,
                        Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 抽奖列表
     */
    public void getLotteryList(HashMap<String, String> params) {
        mModel.getLotteryList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<LotteryListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<LotteryListBean> data) {
                        mRootView.getLotteryListResult(data);
                    }
                });
    }

    /**
     * 邀请记录统计
     */
    public void getInviteRecordCount(HashMap<String, String> params) {
        mModel.getInviteRecordCount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<InviteRecordCount>>(mErrorHandler) {
                    @Override
                    public void onNext(List<InviteRecordCount> data) {
                        mRootView.getInviteRecordCountResult(data);
                    }
                });
    }

    /**
     * 分享数据
     */
    public void getShareData(HashMap<String, String> params) {
        mModel.getShareData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(ShareBean data) {
                        mRootView.getShareDataResult(data);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown so the presenter holds no reference to these once the
        // screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
