/*
 * Presenter for appointment reminders: it reads the list, deletes, adds and edits. Each method
 * passes the caller's map to the model, runs the request on the io scheduler and observes on the
 * main thread. The subscription is bound to the view's lifecycle, so replies stop once that
 * lifecycle ends. Errors go to mErrorHandler instead of onNext. Writes pass the model's Boolean to
 * the view unchanged, and no write reloads the list.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.CurrentRemindContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.calmeno.clb.mvp.model.entity.CurrentRemind;

import java.util.ArrayList;
import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the appointment reminders: the list (showData), deleting one (showDelectState), adding and editing one
 * (showAadReminState / showEditReminState).
 */
public class CurrentRemindPresenter extends BasePresenter<CurrentRemindContract.Model, CurrentRemindContract.View> {
    /**
     * Private and set only through the constructor, unlike the field-injected presenters here.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    public CurrentRemindPresenter(CurrentRemindContract.Model model, CurrentRemindContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The list is passed to the view as the model emits it, with no sorting or filtering.
     */
    public void getData(HashMap<String, String> params) {
        mModel.getData(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<CurrentRemind>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<CurrentRemind> list) {
                        mRootView.showData(list);
                    }
                });
    }

    /**
     * The Boolean from the model goes to the view unchanged. The list is not reloaded here.
     */
    public void delRemin(HashMap<String, String> params) {
        mModel.delRemin(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean state) {
                        mRootView.showDelectState(state);
                    }
                });
    }

    /**
     * The add reply goes to showAadReminState. Reloading the list is left to the caller, through
     * getData.
     */
    public void addRemin(HashMap<String, String> params) {
        mModel.addRemin(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean state) {
                        mRootView.showAadReminState(state);
                    }
                });
    }

    /**
     * Follows the same path as add, but reports through showEditReminState.
     */
    public void editRemin(HashMap<String, String> params) {
        mModel.editRemin(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean state) {
                        mRootView.showEditReminState(state);
                    }
                });
    }

    /**
     * BasePresenter tears down first. After this, any request would pass a null handler to its
     * subscriber.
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
