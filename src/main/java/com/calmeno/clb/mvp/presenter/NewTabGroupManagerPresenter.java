/*
 * Lists and deletes manager groups through the model. Each request runs on an io thread, answers
 * on the main thread and is bound to the view's lifecycle. Both methods build that chain inline:
 * on a reply they hide the loading indicator and then hand the value to the view, and a failure
 * goes to mErrorHandler through ErrorHandleSubscriber. The helper fields are filled by
 * NewTabGroupManagerPresenter_MembersInjector after the constructor returns.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewTabGroupManagerContract;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the staff positions screen. Each method passes its request map to the model and hands the single
 * result to the view.
 */
@ActivityScope
public class NewTabGroupManagerPresenter extends BasePresenter<NewTabGroupManagerContract.Model, NewTabGroupManagerContract.View> {
    /**
     * These fields are not final and not set by the constructor, so they stay null until field
     * injection has run.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public NewTabGroupManagerPresenter(NewTabGroupManagerContract.Model model, NewTabGroupManagerContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are released after super.onDestroy. A request started after this point would hand
        // a null handler to ErrorHandleSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void deleteManagerGroup(HashMap<String, String> map) {
        // The delete's reply is a Boolean, passed as is to showdeleteManagerGroup after the
        // loading indicator is hidden.
        this.mModel.deleteManagerGroup(map).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<Boolean>(this.mErrorHandler) {
            public void onNext(Boolean d) {
                NewTabGroupManagerPresenter.this.mRootView.hideLoading();
                NewTabGroupManagerPresenter.this.mRootView.showdeleteManagerGroup(d);
            }
        });
    }

    public void getManagerGroupList(HashMap<String, String> map) {
        // The list arrives as a String and is passed to the view unparsed.
        this.mModel.getManagerGroupList(map).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<String>(this.mErrorHandler) {
            public void onNext(String d) {
                NewTabGroupManagerPresenter.this.mRootView.hideLoading();
                NewTabGroupManagerPresenter.this.mRootView.showManagerGroupList(d);
            }
        });
    }
}
