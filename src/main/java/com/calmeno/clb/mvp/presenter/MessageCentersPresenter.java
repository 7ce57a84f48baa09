/*
 * Reads the unread counts for the message center and sends the mark-all-read switch. Both calls
 * pass their parameters through AppUtils.getHashMapData, run the model's request on the io
 * scheduler, deliver on the main thread, stay bound to the view's lifecycle and report errors
 * through the RxErrorHandler. The class carries no scope annotation, unlike the other presenters
 * here.
 */
package com.calmeno.clb.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MessageCentersContract;
import com.calmeno.clb.mvp.model.entity.MessageCenters;
import com.calmeno.clb.utils.AppUtils;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MessageCentersPresenter extends BasePresenter<MessageCentersContract.Model, MessageCentersContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public MessageCentersPresenter(MessageCentersContract.Model model, MessageCentersContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /** 各类消息的未读条数. */
    public void getData() {
        // Takes no arguments: the request is just act=get_noreads, passed through getHashMapData.
        mModel.getData(AppUtils.getHashMapData(AppUtils.getRequestData("act", "get_noreads")))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MessageCenters>(mErrorHandler) {
                    @Override
                    public void onNext(MessageCenters data) {
                        mRootView.showData(data);
                    }
                });
    }

    /** 全部已读 (flag "1"). */
    public void switchJpushState(HashMap<String, String> params) {
        // The caller builds params, flag included; this method only passes them through
        // getHashMapData and hands the Boolean answer, true or false, to showSwitchJpushState.
        mModel.switchJpushState(AppUtils.getHashMapData(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean data) {
                        mRootView.showSwitchJpushState(data);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
