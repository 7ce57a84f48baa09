/*
 * Sends a bind request through the model and reports the Boolean answer to the view. The
 * constructor receives its collaborators by injection. bindtoWx subscribes on an IO thread,
 * delivers on the main thread and is tied to the view's lifecycle, so a view that has ended gets
 * no callbacks. onDestroy drops the held references after the base cleanup.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AccountBindContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AccountBindPresenter extends BasePresenter<AccountBindContract.Model, AccountBindContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AccountBindPresenter(AccountBindContract.Model model, AccountBindContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Nulls the injected helpers once the base cleanup is done, so the presenter no longer holds
     * the Application or the managers after the screen ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The map goes to the model exactly as given, and nothing is added to it here.
     */
    public void bindtoWx(HashMap<String, String> map) {
        // The request runs on an IO thread because, of the two subscribeOn calls, the one nearest
        // the source takes effect; results come back on the main thread and stop when the view's
        // lifecycle ends.
        mModel.bindtoWx(map).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean success) {
                        // The answer is passed on unchanged, so the view handles both true and
                        // false.
                        mRootView.bindResult(success);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler runs first, then the view shows the throwable's
                        // message, which may be null.
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }
}
