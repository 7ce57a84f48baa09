/*
 * Loads a page of members for a message entry and keeps the view's indicator in step.
 * pullToRefresh picks showLoading or startLoadMore before the request, and the matching
 * hideLoading or endLoadMore when the stream ends. The page is fetched on the io scheduler and
 * delivered on the main thread to renderUserListResult. The stream is bound to the view's
 * lifecycle, and failures go to the RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MessageItemUserContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.calmeno.clb.mvp.model.entity.UserInfo;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Presenter of the members of a care entry (old message screen): a refresh shows the loading state, a next page the load-more state. */
@ActivityScope
public class MessageItemUserPresenter extends BasePresenter<MessageItemUserContract.Model, MessageItemUserContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public MessageItemUserPresenter(MessageItemUserContract.Model model, MessageItemUserContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * The four request values go to the model as given; this class adds nothing to them.
     */
    public void getUserList(String act, boolean pullToRefresh, String token, String amount, int offset) {
        if (pullToRefresh) {
            mRootView.showLoading();
        } else {
            mRootView.startLoadMore();
        }
        mModel.getUserList(act, token, amount, offset)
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
                .subscribe(new ErrorHandleSubscriber<ArrayList<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<UserInfo> list) {
                        mRootView.renderUserListResult(list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
