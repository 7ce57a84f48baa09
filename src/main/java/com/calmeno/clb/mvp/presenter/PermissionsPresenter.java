/*
 * Loads the permission tree of one group and saves an edited one, each through io, which runs the
 * model call off the main thread, delivers on it and ties the subscription to the view's
 * lifecycle. The two load methods make the same model call with the same arguments and differ only
 * in which view callback gets the tree. Failures go to the injected RxErrorHandler and reach no
 * view method.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.PermissionsContract;
import com.calmeno.clb.mvp.model.entity.Tree;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PermissionsPresenter extends BasePresenter<PermissionsContract.Model, PermissionsContract.View> {
    /**
     * These are set by the constructor and cleared in onDestroy, and only mErrorHandler is used
     * here.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PermissionsPresenter(PermissionsContract.Model model, PermissionsContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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

    public void getPermissionsTree(String token, int groupid) {
        io(mModel.getPermissionsTree(token, groupid)).subscribe(new ErrorHandleSubscriber<Tree>(mErrorHandler) {
            @Override
            public void onNext(Tree tree) {
                mRootView.PermissionsTreeResult(tree);
            }
        });
    }

    /**
     * Reloads the tree after a save; the answer goes to PermissionsTreeResult1.
     */
    public void getPermissionsTree1(String token, int groupid) {
        io(mModel.getPermissionsTree(token, groupid)).subscribe(new ErrorHandleSubscriber<Tree>(mErrorHandler) {
            @Override
            public void onNext(Tree tree) {
                mRootView.PermissionsTreeResult1(tree);
            }
        });
    }

    public void SavePermissionsTree(String token, int groupid, String group_lst) {
        // group_lst is passed exactly as the caller built it. The Boolean reply goes straight to
        // the view, which decides what false means.
        io(mModel.SavePermissionsTree(token, groupid, group_lst)).subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
            @Override
            public void onNext(Boolean result) {
                mRootView.SavePermissionsTree(result);
            }
        });
    }

    private <T> Observable<T> io(Observable<T> observable) {
        // The subscribeOn nearest the source decides where the model call is subscribed, so it
        // runs on io. The later subscribeOn(mainThread) only moves the outer subscribe call and
        // carries no side effect here.
        return observable.subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }
}
