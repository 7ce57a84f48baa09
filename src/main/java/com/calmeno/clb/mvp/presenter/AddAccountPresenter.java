/*
 * Loads the project list and sends a bill through a private request helper. The helper runs each
 * call on an IO thread, delivers on the main thread and stops with the view's lifecycle. It passes
 * each value to a show consumer, and on any error it first lets RxErrorHandler handle it and then
 * runs an optional failure callback. getAllProjects reports a failure with a fixed message, and
 * addBookkeeping sends both a false answer and an error to the same failure callback.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AddAccountContract;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the bill form: loads the bookkeeping projects and sends the new or edited bill.
 */
@ActivityScope
public class AddAccountPresenter extends BasePresenter<AddAccountContract.Model, AddAccountContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public AddAccountPresenter(AddAccountContract.Model model, AddAccountContract.View rootView, RxErrorHandler handler,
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

    /**
     * The failed callback may be null, in which case errors only go through the handler.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show, Runnable failed) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T t) {
                        // Consumer.accept declares Exception, so a consumer that throws is routed
                        // to onError and triggers failed as well.
                        try {
                            show.accept(t);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler runs first, then the callback, so the view's failure
                        // path runs after the handler has processed the throwable.
                        super.onError(t);
                        if (failed != null) {
                            failed.run();
                        }
                    }
                });
    }

    public void getAllProjects() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "project_list");
        // The failure text is fixed, and the throwable's own message is not passed on.
        request(mModel.getAllProjects(AppUtils.getHashMapData(map)), mRootView::onGetAllProjectSuccess,
                () -> mRootView.onGetAllProjectFailed("获取项目失败"));
    }

    /**
     * map carries act (add_books or edit_books) and the bill's fields.
     */
    public void addBookkeeping(HashMap<String, String> map) {
        // A true answer means success and false means failure; a network or parse error also ends
        // in onAddBookkeepingFailed, so the view cannot tell the two cases apart.
        request(mModel.addBookkeeping(AppUtils.getHashMapData(map)), state -> {
            if (state) {
                mRootView.onAddBookkeepingSuccess();
            } else {
                mRootView.onAddBookkeepingFailed();
            }
        }, mRootView::onAddBookkeepingFailed);
    }
}
