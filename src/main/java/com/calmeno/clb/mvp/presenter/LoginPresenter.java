/*
 * Runs the login screen's requests: password and WeChat logins, SMS code requests, the ad image,
 * KP data and the call permission. Both login entry points feed doLogin, which shows a loading
 * view, waits for the reply and sends the user down one of three paths by errorCode. The other
 * requests forward their reply to one view method, with failures handled by the injected
 * RxErrorHandler. Fields are injected after construction, so they are null inside the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.LoginContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.LoginEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the login screen. A login reply of result 80018 means the device must be confirmed
 * with an SMS code first (the reply is not shown as a message); 80019 means the WeChat account is
 * not bound to a shop account yet.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown so no injected collaborator outlives the screen.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 账号密码登录; code is "" until the server asks for the SMS code.
     */
    public void login(String phone, String password, String imei, String code) {
        // code is forwarded to the model unchanged; the presenter does not check it.
        doLogin(mModel.login(phone, password, imei, code));
    }

    /**
     * 微信登录
     */
    public void login(String uid) {
        doLogin(mModel.login(uid));
    }

    /**
     * Shared by both logins so the loading, threading and errorCode routing stay the same for
     * each.
     */
    private void doLogin(Observable<LoginEntity> observable) {
        // The io subscribeOn nearest the source decides where the login runs; the later
        // main-thread subscribeOn makes doOnSubscribe, and so showLoading, run on the main thread,
        // and hideLoading runs once the reply is handled, the call fails or the subscription is
        // disposed.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginEntity>(mErrorHandler) {
                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        // TextUtils.equals treats a null errorCode as unequal, so a reply without
                        // one falls through to gotoMain.
                        if (TextUtils.equals(loginEntity.errorCode, "80018")) {
                            mRootView.showConfirm(loginEntity.loginUser);
                        } else if (TextUtils.equals(loginEntity.errorCode, "80019")) {
                            mRootView.gotoBindWx(loginEntity.loginUser);
                        } else {
                            // Every other errorCode leads here with the whole entity, while the
                            // two special cases pass only loginUser.
                            mRootView.gotoMain(loginEntity);
                        }
                    }
                });
    }

    /**
     * The network call runs on io, since the subscribeOn nearest the source wins; the reply is
     * read on the main thread.
     */
    public void getCode(String phone, String type) {
        mModel.getCode(phone, type).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse baseResponse) {
                        // Prefers the capitalised fields and falls back to the lower-case ones
                        // when those are null or empty: Result "" and result "1" give code "1".
                        String code = TextUtils.isEmpty(baseResponse.Result) ? baseResponse.result : baseResponse.Result;
                        String message = TextUtils.isEmpty(baseResponse.Message) ? baseResponse.msg : baseResponse.Message;
                        mRootView.RenderCodeResult(code, message);
                    }
                });
    }

    /**
     * The String reply is handed to showAdlistImg as is; this presenter does not parse it.
     */
    public void getAdlistImg() {
        mModel.getAdlistImg().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showAdlistImg(data);
                    }
                });
    }

    /**
     * Sends params to the model as given and passes the String reply to showKPData.
     */
    public void getKPData(HashMap<String, String> params) {
        mModel.getKPData(params).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showKPData(data);
                    }
                });
    }

    /**
     * 拨打电话: asks for the call permission first.
     */
    public void callPhone(String phone) {
        // Subscribes to the permission request; only a grant calls onRequestPermissionSuccess with
        // the number, and a denial does nothing here.
        mRootView.getRxPermissions().request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
            if (granted) {
                mRootView.onRequestPermissionSuccess(phone);
            }
        });
    }
}
