/*
 * Fetches one page of recharge records and gives the list to the view's showData. It runs the
 * model call on the io thread, delivers on the main thread and binds the subscription to the
 * view's lifecycle.
 */
package com.calmeno.clb.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.RechargeRecordContract;
import com.calmeno.clb.mvp.model.entity.RechargeRecord;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RechargeRecordPresenter extends BasePresenter<RechargeRecordContract.Model, RechargeRecordContract.View> {
    /**
     * This is the only dependency kept besides the model and view, and it is cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;

    @Inject
    public RechargeRecordPresenter(RechargeRecordContract.Model model, RechargeRecordContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getData(String act, String token, int page, int size) {
        // act, token, page and size go to the model unchanged, and each call shows only its own
        // page. A failure reaches mErrorHandler, not the view.
        mModel.getData(act, token, page, size)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<RechargeRecord>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<RechargeRecord> records) {
                        mRootView.showData(records);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
