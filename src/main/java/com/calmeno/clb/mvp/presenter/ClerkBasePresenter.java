package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ClerkManageContract;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.IntFunction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The staff pages' presenters (店员管理, 店员级别, 提成详细设置): lists read in pages of 20 from the count already shown
 * (offset), and changes that answer whether the server took them; each posts the token it is given.
 */
public abstract class ClerkBasePresenter<M extends ClerkManageContract.Model, V extends ClerkManageContract.PagedView>
        extends BasePresenter<M, V> {
    public static final int PAGE_SIZE = 20;
    protected RxErrorHandler mErrorHandler;
    protected Application mApplication;
    protected ImageLoader mImageLoader;
    protected AppManager mAppManager;

    protected ClerkBasePresenter(M model, V rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader,
                                 AppManager appManager) {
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
     * The page (from 1) that follows the offset rows shown; -1 when the last page read was short, so nothing follows.
     */
    static int pageOf(boolean pullToRefresh, int offset) {
        if (pullToRefresh) return 1;
        return offset % PAGE_SIZE == 0 ? offset / PAGE_SIZE + 1 : -1;
    }

    /**
     * The page that follows the offset rows shown, read (page number given) and rendered, with the view's loading or
     * 加载更多 shown meanwhile; after a short page, no rows.
     */
    protected <T> void page(boolean pullToRefresh, int offset, IntFunction<Observable<ArrayList<T>>> read, Consumer<ArrayList<T>> render) {
        int page = pageOf(pullToRefresh, offset);
        if (page < 0) {
            render.accept(new ArrayList<>());
            return;
        }
        io(read.apply(page))
                .doOnSubscribe(d -> {
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .subscribe(new ErrorHandleSubscriber<ArrayList<T>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<T> rows) {
                        render.accept(rows);
                    }
                });
    }

    /** Posts a read or a change; show gets its answer (for a change: result "0" for success, and the message). */
    protected <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show::accept);
    }

    /** The fields, those that post (see posts), with the token. */
    protected HashMap<String, String> params(String token, String... keyValues) {
        HashMap<String, String> map = AppUtils.getRequestData(keyValues);
        map.values().removeIf(v -> !posts(v));
        map.put("token", token);
        return AppUtils.getHashMapData(map);
    }

    /** Whether a field of this value is posted: any but none. */
    protected boolean posts(String value) {
        return value != null;
    }

    protected <T> Observable<T> io(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }
}
