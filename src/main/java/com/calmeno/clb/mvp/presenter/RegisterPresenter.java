/*
 * Registers a shop or a visitor and asks for a verification code. Both registrations go through
 * request, which shows the loading dialog on subscribe, runs the model call on io, delivers on the
 * main thread and closes the dialog when the stream ends. It then gives the reply to
 * registerResult, so the callback alone does not tell the view which registration answered.
 * getCode uses the same threading without the dialog and normalises the reply's code and message
 * before passing them on.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.RegisterContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    /**
     * These are set by the constructor and cleared in onDestroy, and only mErrorHandler is read.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView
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

    /**
     * 店铺注册
     */
    public void register(String phone, String password, String shopName, String shopAddress, String registerCode, String type, String code) {
        request(mModel.register(phone, password, shopName, phone, shopAddress, registerCode, type, code));
    }

    /**
     * 游客注册
     */
    public void vistorRegister(String imei, String nickName, String phone, String code) {
        request(mModel.vistorRegister(imei, nickName, phone, code));
    }

    private void request(Observable<ReceiveData.BaseResponse> observable) {
        // The subscribeOn(mainThread) after doOnSubscribe makes showLoading run on the main
        // thread, while the first subscribeOn keeps the model call on io.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse response) {
                        mRootView.registerResult(response);
                    }
                });
    }

    public void getCode(String phone, String type) {
        mModel.getCode(phone, type).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse baseResponse) {
                        // The code may arrive as Result or as result. Result wins when it is
                        // non-empty; otherwise result is used even if it is empty too. For
                        // example, Result "" and result "0" give "0".
                        String code = TextUtils.isEmpty(baseResponse.Result) ? baseResponse.result : baseResponse.Result;
                        // The message is chosen the same way, with Message taken before msg.
                        String message = TextUtils.isEmpty(baseResponse.Message) ? baseResponse.msg : baseResponse.Message;
                        mRootView.RenderCodeResult(code, message);
                    }
                });
    }
}
