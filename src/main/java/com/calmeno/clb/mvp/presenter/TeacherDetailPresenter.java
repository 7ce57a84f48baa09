/*
 * Loads a teacher's details for an activity screen and hands the raw String reply to the view.
 * Unlike most presenters here, the error handler, app manager, image loader and application are
 * field-injected. Dagger sets them after the constructor returns, so they are still null inside
 * it. onDestroy clears them again.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.TeacherDetailContract;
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
 * Presenter for the teacher page. Each method passes its request map to the model and hands the single
 * result to the view.
 */
@ActivityScope
public class TeacherDetailPresenter extends BasePresenter<TeacherDetailContract.Model, TeacherDetailContract.View> {
    /**
     * Field injection requires these fields to be non-private, because Dagger assigns them
     * directly.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Only the model and the view arrive through the constructor; the fields above are filled in
     * afterwards.
     */
    @Inject
    public TeacherDetailPresenter(TeacherDetailContract.Model model, TeacherDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getTeacherDetailData(HashMap<String, String> map) {
        // The request is subscribed on the IO scheduler, since in RxJava the subscribeOn nearest
        // the source decides the thread. The reply is observed on the main thread, and the stream
        // is bound to the view's lifecycle.
        this.mModel.getTeacherDetailData(map).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<String>(this.mErrorHandler) {
            public void onNext(String d) {
                // The loading indicator is hidden only on success. On error, the
                // ErrorHandleSubscriber passes the throwable to the handler, and hideLoading is
                // not called here.
                TeacherDetailPresenter.this.mRootView.hideLoading();
                TeacherDetailPresenter.this.mRootView.showTeacherDetailData(d);
            }
        });
    }
}
