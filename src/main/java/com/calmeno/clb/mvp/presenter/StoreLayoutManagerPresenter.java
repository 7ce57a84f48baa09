/*
 * Loads a page of scheduling data and submits a scheduling change, sending both through the shared
 * Requests helper together with the view and the error handler. When a list page arrives, the
 * presenter closes the refresh and load-more indicators, moves the view's page number on, and
 * passes the bean on with the refresh flag.
 */
package com.calmeno.clb.mvp.presenter;

import com.calmeno.clb.mvp.contract.StoreLayoutManagerContract;
import com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** 员工排班列表与一天的排班; 列表读完后下一页为 page + 1. */
@ActivityScope
public class StoreLayoutManagerPresenter extends BasePresenter<StoreLayoutManagerContract.Model, StoreLayoutManagerContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public StoreLayoutManagerPresenter(StoreLayoutManagerContract.Model model, StoreLayoutManagerContract.View rootView,
                                          RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * Wraps Requests.request so each call site names only the model observable and the view method
     * that takes its result.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getStoreLayoutData(HashMap<String, String> map, int page, boolean isRefresh) {
        request(mModel.getStoreLayoutData(map), (StoreLayoutManagerBean result) -> {
            // Both indicators are closed on every reply, because this one callback serves
            // pull-to-refresh and load-more alike.
            mRootView.finishRefresh();
            mRootView.finishLoadMore();
            // A refresh counts as page 1 whatever page was passed, so the next page becomes 2. A
            // load-more of page 3 sets 4.
            mRootView.setPageNum((isRefresh ? 1 : page) + 1);
            mRootView.getStoreLayoutDataResult(result, isRefresh);
        });
    }

    public void setScheduling(HashMap<String, String> map) {
        // The view's setSchedulingResult receives the model's result unchanged.
        request(mModel.setScheduling(map), mRootView::setSchedulingResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
