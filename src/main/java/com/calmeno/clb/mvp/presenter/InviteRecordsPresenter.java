/*
 * Loads one page of invitation records for a fragment tab and hands it to the view together with
 * the load-more flag. The request runs on the io scheduler, delivers on the main thread, is
 * disposed with the view's lifecycle, and errors go to the injected RxErrorHandler. The presenter
 * keeps no paging state; the caller decides the page through params and isLoadMore.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.InviteRecordsContract;
import com.calmeno.clb.mvp.model.entity.InviteRecordsEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of one tab of invitation records: loads a page of the records of its kind.
 */
@FragmentScope
public class InviteRecordsPresenter extends BasePresenter<InviteRecordsContract.Model, InviteRecordsContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public InviteRecordsPresenter(InviteRecordsContract.Model model, InviteRecordsContract.View rootView, RxErrorHandler handler,
                                 Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The cast to Observable<InviteRecordsEntity> is unchecked, so a reply of another type fails
     * where the view uses it rather than here.
     */
    @SuppressWarnings("unchecked")
    public void getInviteRecordList(HashMap<String, Object> params, boolean isLoadMore) {
        ((Observable<InviteRecordsEntity>) mModel.getInviteRecordList(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InviteRecordsEntity>(mErrorHandler) {
                    @Override
                    public void onNext(InviteRecordsEntity entity) {
                        // isLoadMore is captured from this call and passed back unchanged, so each
                        // reply carries the flag of the request that produced it even when several
                        // requests overlap.
                        mRootView.getInviteRecordListResult(entity, isLoadMore);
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
