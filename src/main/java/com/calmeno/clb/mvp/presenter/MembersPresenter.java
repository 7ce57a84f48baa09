/*
 * Loads the member list and deletes members for the members fragment. The list request runs on the
 * io scheduler, delivers on the main thread, is bound to the view's lifecycle and reports errors
 * through ErrorHandleSubscriber. The delete goes through Requests.request with the same view and
 * error handler. onDestroy drops the four injected references after the base class's teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MembersContract;
import com.calmeno.clb.mvp.model.entity.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MembersPresenter extends BasePresenter<MembersContract.Model, MembersContract.View> {
    /**
     * Only mErrorHandler is read by this class; the application, image loader and app manager are
     * just held and then cleared.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public MembersPresenter(MembersContract.Model model, MembersContract.View rootView, RxErrorHandler handler,
                            Application application, ImageLoader imageLoader, AppManager appManager) {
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

    public void getMemberList(HashMap<String, String> map) {
        mModel.getMemberList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<UserInfo> members) {
                        mRootView.showMemberList(members);
                    }
                });
    }

    /**
     * The view is told only when the model answers true; a false answer ends the request with no
     * call to the view, so the list stays as it was.
     */
    public void deleteMember(HashMap<String, String> map) {
        Requests.request(mRootView, mErrorHandler, mModel.deleteMember(map), deleted -> {
            if (deleted) mRootView.memberDeleted();
        });
    }
}
