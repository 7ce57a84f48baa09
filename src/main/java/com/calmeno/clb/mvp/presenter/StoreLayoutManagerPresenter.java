package com.calmeno.clb.mvp.presenter;

import com.calmeno.clb.mvp.contract.StoreLayoutManagerContract;
import com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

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

    private <T> void request(Observable<T> observable, Consumer<T> show) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T t) {
                        try {
                            show.accept(t);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }
                });
    }

    public void getStoreLayoutData(HashMap<String, String> map, int page, boolean isRefresh) {
        request(mModel.getStoreLayoutData(map), (StoreLayoutManagerBean result) -> {
            mRootView.finishRefresh();
            mRootView.finishLoadMore();
            mRootView.setPageNum((isRefresh ? 1 : page) + 1);
            mRootView.getStoreLayoutDataResult(result, isRefresh);
        });
    }

    public void setScheduling(HashMap<String, String> map) {
        request(mModel.setScheduling(map), mRootView::setSchedulingResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
