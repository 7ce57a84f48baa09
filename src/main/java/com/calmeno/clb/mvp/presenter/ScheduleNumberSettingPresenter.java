/*
 * Lists shift numbers page by page, deletes one and saves one, routing each model answer through
 * Requests to the view. A list answer also ends the view's refresh and load-more states and sets
 * the next page number. Only the error handler is kept, and onDestroy drops it.
 */
package com.calmeno.clb.mvp.presenter;

import com.calmeno.clb.mvp.contract.ScheduleNumberSettingContract;
import com.calmeno.clb.mvp.model.entity.ScheduleNumberBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** 班次列表、删除与保存; 列表读完后下一页为 page + 1. */
@ActivityScope
public class ScheduleNumberSettingPresenter extends BasePresenter<ScheduleNumberSettingContract.Model, ScheduleNumberSettingContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public ScheduleNumberSettingPresenter(ScheduleNumberSettingContract.Model model, ScheduleNumberSettingContract.View rootView,
                                          RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getScheduleNumberData(HashMap<String, String> map, int page, boolean isRefresh) {
        request(mModel.getScheduleNumberData(map), (List<ScheduleNumberBean> list) -> {
            // Both states are ended whichever gesture started the call, so the view need not track
            // which one is running.
            mRootView.finishRefresh();
            mRootView.finishLoadMore();
            // A refresh reloads the first page, so the next page is 2 whatever page was passed;
            // otherwise it is page + 1, e.g. page 3 gives 4.
            mRootView.setPageNum((isRefresh ? 1 : page) + 1);
            mRootView.getScheduleNumberDataResult(list, isRefresh);
        });
    }

    public void setDeleteScheduleNumber(HashMap<String, String> map) {
        request(mModel.setDeleteScheduleNumber(map), mRootView::setDeleteScheduleNumberResult);
    }

    public void setScheduleNumber(HashMap<String, String> map) {
        request(mModel.setScheduleNumber(map), mRootView::setScheduleNumberResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
