/*
 * Fetches the invitation statistics for the records screen and hands the list to the view. The one
 * request runs on the io scheduler, delivers on the main thread, is disposed with the view's
 * lifecycle, and sends failures to the injected RxErrorHandler instead of the view.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.InviteRecordContract;
import com.calmeno.clb.mvp.model.entity.InviteRecordCount;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the invitation records screen: loads the statistics shown above the tabs.
 */
@ActivityScope
public class InviteRecordPresenter extends BasePresenter<InviteRecordContract.Model, InviteRecordContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public InviteRecordPresenter(InviteRecordContract.Model model, InviteRecordContract.View rootView, RxErrorHandler handler,
                                 Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The model's observable is cast without a runtime check, so a reply of another type fails
     * only where the value is later used, not here; params go to the model as given, with Object
     * values.
     */
    @SuppressWarnings("unchecked")
    public void getInviteRecordCount(HashMap<String, Object> params) {
        ((Observable<List<InviteRecordCount>>) mModel.getInviteRecordCount(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<InviteRecordCount>>(mErrorHandler) {
                    @Override
                    public void onNext(List<InviteRecordCount> list) {
                        // Called only on success; on an error the view gets no call from this
                        // presenter.
                        mRootView.getInviteRecordCountResult(list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so no collaborator is kept past the screen's end.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
