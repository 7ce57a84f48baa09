/*
 * Loads the list of prizes won by inviting for an activity and hands it to the view. getAwardList
 * builds its own RxJava chain. The model call runs on the io scheduler, the list arrives on the
 * Android main thread, the subscription is tied to the view's lifecycle, and ErrorHandleSubscriber
 * sends failures to the injected RxErrorHandler. The handler is set in the constructor and cleared
 * in onDestroy, so the call belongs between the two.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.InviteAwardContract;
import java.util.ArrayList;
import java.util.HashMap;
import com.calmeno.clb.mvp.model.entity.MineAward;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the prizes won by inviting.
 */
@ActivityScope
public class InviteAwardPresenter extends BasePresenter<InviteAwardContract.Model, InviteAwardContract.View> {
    /**
     * Given to the ErrorHandleSubscriber on each call, so it must still be set when getAwardList
     * runs.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Dagger builds one instance per activity component under ActivityScope and passes the
     * contract's model and view to BasePresenter.
     */
    @Inject
    public InviteAwardPresenter(InviteAwardContract.Model model, InviteAwardContract.View rootView, RxErrorHandler handler,
                        Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 我的奖品 (invitation_prize_list)
     */
    public void getAwardList(HashMap<String, String> params) {
        // The order matters. subscribeOn keeps the model call off the main thread, observeOn
        // returns onNext to the main thread so the view can update widgets, and the lifecycle
        // binding ends the subscription with the view.
        mModel.getAwardList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<MineAward>>(mErrorHandler) {
                    // Only emitted lists arrive here, since failures go to the error handler; the
                    // ArrayList of MineAward is passed on as it is.
                    @Override
                    public void onNext(ArrayList<MineAward> data) {
                        mRootView.showAwardList(data);
                    }
                });
    }

    /**
     * The parent's teardown runs before the references are cleared; a subscription still bound to
     * the view ends through its lifecycle.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
