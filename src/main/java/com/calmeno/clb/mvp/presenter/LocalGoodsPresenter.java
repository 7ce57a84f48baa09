/*
 * Shared base for goods pickers that page a shop's product list. requestLocalGoodsListData loads
 * one page, ends the view's refresh or load-more indicator, and on success sets the next page
 * number before handing over the beans. Subclasses supply the model and view types and the error
 * handler.
 */
package com.calmeno.clb.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MeituanSelectGoodsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Pages the shop's products for a goods picker (Meituan's, Eleme's): a page read moves the view's page on.
 */
public abstract class LocalGoodsPresenter<T, M extends MeituanSelectGoodsContract.LocalGoodsModel<T>,
        V extends MeituanSelectGoodsContract.LocalGoodsView<T>> extends BasePresenter<M, V> {
    RxErrorHandler mErrorHandler;

    protected LocalGoodsPresenter(M model, V rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * pageNum is the page being loaded; here it only feeds the next-page number and is not sent to
     * the model.
     */
    public void requestLocalGoodsListData(HashMap<String, String> params, boolean isRefresh, int pageNum) {
        mModel.requestLocalGoodsListData(params, isRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after success, error or disposal, so the indicator matching the kind of
                    // load is stopped in each case.
                    if (isRefresh) {
                        mRootView.finishRefresh();
                    } else {
                        mRootView.finishLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<T>>(mErrorHandler) {
                    @Override
                    public void onNext(List<T> beans) {
                        // A refresh loaded page 1, so the next is 2; a load more of page 3 makes
                        // it 4. On error the page number is left as is, while an empty page still
                        // advances it.
                        mRootView.setPageNum(isRefresh ? 2 : pageNum + 1);
                        mRootView.getLocalGoodsListData(beans, isRefresh);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
