/*
 * Each getUserList call opens one indicator before the request and closes the same one when the
 * stream ends, keyed on pullToRefresh. In between, the model's page runs on the io scheduler,
 * comes back on the main thread to renderPetListResult, is bound to the view's lifecycle and sends
 * failures to the RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MesageItem2Contract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.calmeno.clb.mvp.model.entity.PetInfo;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Presenter of the pets with a birthday within three days (old message screen): a refresh shows the loading state, a next page the load-more state. */
@ActivityScope
public class MessageItem2Presenter extends BasePresenter<MesageItem2Contract.Model, MesageItem2Contract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public MessageItem2Presenter(MesageItem2Contract.Model model, MesageItem2Contract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    public void getUserList(boolean pullToRefresh, String token, int offset) {
        // The indicator is opened before the request is built, so it is already showing even if
        // the model fails at once.
        if (pullToRefresh) {
            mRootView.showLoading();
        } else {
            mRootView.startLoadMore();
        }
        mModel.getUserList(token, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<PetInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<PetInfo> list) {
                        mRootView.renderPetListResult(list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
