/*
 * Presenter for resetting a forgotten password. getCode asks for a verification code for a phone
 * number and type, and resetPassword sends the phone number, the code and the new password. Both
 * run the model call on the IO scheduler, deliver on the main thread, bind to the view lifecycle
 * and route errors to the RxErrorHandler. onDestroy drops the injected helpers after the base
 * teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ForgotPasswordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordContract.Model, ForgotPasswordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ForgotPasswordPresenter(ForgotPasswordContract.Model model, ForgotPasswordContract.View rootView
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

    public void getCode(String phone, String type) {
        // When subscribeOn appears twice, RxJava uses the one nearest the source, so the request
        // runs on Schedulers.io() and the next line doesn't move it.
        mModel.getCode(phone, type).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse baseResponse) {
                        // The response may carry its result under Result or under result. The
                        // capitalised field wins unless it is null or empty. For example,
                        // Result="" and result="1" gives "1".
                        String code = TextUtils.isEmpty(baseResponse.Result) ? baseResponse.result : baseResponse.Result;
                        // The message follows the same rule: Message unless it is null or empty,
                        // otherwise msg. Either value may still be null when neither field is set.
                        String message = TextUtils.isEmpty(baseResponse.Message) ? baseResponse.msg : baseResponse.Message;
                        mRootView.RenderCodeResult(code, message);
                    }
                });
    }

    /**
     * Same chain as getCode. The view receives only the Boolean from the answer.
     */
    public void resetPassword(String phone, String code, String password) {
        mModel.resetPassword(phone, code, password).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean success) {
                        // A failed request calls nothing on the view here; only the error handler
                        // reacts.
                        mRootView.resetResult(success);
                    }
                });
    }
}
