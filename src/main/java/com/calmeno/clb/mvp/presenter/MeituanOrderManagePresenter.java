/*
 * Drives the order list pages: it loads a tab's orders for a refresh or a next page, sends accept
 * or cancel commands, and reads a single order for printing. Every call runs the model's request
 * on the io scheduler, delivers on the main thread, is tied to the view's lifecycle and sends
 * errors to the RxErrorHandler through ErrorHandleSubscriber. The loadMore flag given to
 * getOrdersDetailData picks the view's finishing call and is handed back with the list.
 * MeituanOrderCancelPresenter reuses all of this unchanged.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MeituanOrderManageContract;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the Meituan orders of one tab for the order pages and sends an order's acceptance or cancelling.
 */
@ActivityScope
public class MeituanOrderManagePresenter extends BasePresenter<MeituanOrderManageContract.Model, MeituanOrderManageContract.View> {
    /**
     * These fields are package-private, so subclasses such as MeituanOrderCancelPresenter can
     * reach them; only mErrorHandler is used in this class.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public MeituanOrderManagePresenter(MeituanOrderManageContract.Model model, MeituanOrderManageContract.View rootView, RxErrorHandler handler,
                                       Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * loadMore is true for a next-page pull and false for a pull-to-refresh; the same value
     * chooses the finishing call and goes back to the view with the list.
     */
    public void getOrdersDetailData(Map<String, String> params, boolean loadMore) {
        mModel.getOrdersDetailData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (loadMore) {
                        mRootView.finishLoadMore();
                    } else {
                        mRootView.finishRefresh();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MeituanOrderListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MeituanOrderListEntity> list) {
                        mRootView.getOrdersDetailDataResult(list, loadMore);
                    }
                });
    }

    /**
     * Sends an order's change (accept: confirm_order, cancel: cancel_order); the view hears whether it was taken.
     */
    public void commitOrder(Map<String, String> params) {
        // A false answer is passed to the view as well; only a thrown error skips getCommitOrder.
        mModel.commitOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean ok) {
                        mRootView.getCommitOrder(ok);
                    }
                });
    }

    /**
     * Reads one order whole (order_detail) for printing; the view hears it with isDetail false.
     */
    public void getOrderDetail(Map<String, String> params) {
        mModel.getOrderDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MeituanOrderDetail>(mErrorHandler) {
                    @Override
                    public void onNext(MeituanOrderDetail detail) {
                        mRootView.getOrderDetailResult(detail, false);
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
