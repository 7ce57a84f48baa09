/*
 * Presenter for choosing an agent store to enter. getAgentList builds the agent_list request with
 * the logged-in user's token, runs it on the IO scheduler and shows the returned agents on the
 * main thread. The subscription is tied to the view lifecycle, and errors go to the
 * RxErrorHandler. The constructor has no @Inject, so the presenter is created by hand with all six
 * arguments.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.EnterStoreContract;
import com.calmeno.clb.mvp.model.entity.Agent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the agents whose purchase mall the shop may enter (act agent_list).
 */
public class EnterStorePresenter extends BasePresenter<EnterStoreContract.Model, EnterStoreContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    public EnterStorePresenter(EnterStoreContract.Model model, EnterStoreContract.View rootView, RxErrorHandler handler,
                               Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getAgentList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "agent_list");
        // Reads the current user's token each time the method runs, so a token that changes
        // between calls is picked up on the next request.
        map.put("token", UserManage.getInstance().getUser().getToken());
        mModel.getAgentList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Agent>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Agent> list) {
                        // The list is handed on as received. On error the view gets no callback,
                        // only the error handler runs.
                        mRootView.showAgentList(list);
                    }
                });
    }

    /**
     * Runs the base teardown, then drops the helper references.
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
