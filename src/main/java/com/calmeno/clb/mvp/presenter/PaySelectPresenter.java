/*
 * Builds every request on one pipeline, request, which moves the model call to the io thread,
 * delivers on the main thread, closes the view's loading dialog when the stream ends and ties the
 * subscription to the view's lifecycle. Each public method gives request an explicit reply type
 * and subscribes an ErrorHandleSubscriber that sends failures to the injected RxErrorHandler. It
 * then passes the one reply to its show method. The requests are independent: none reads another's
 * result or any state beyond the view and the error handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.PaySelectContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.UnifiedOrderWeCaht;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the mall order payment screen: the Alipay/WeChat commits (ali_commit,
 * wechat_commit, unifiedorder) and the credit-line ("小也") requests, each answered on the view's
 * matching show method.
 */
@ActivityScope
public class PaySelectPresenter extends BasePresenter<PaySelectContract.Model, PaySelectContract.View> {
    /**
     * These are injected in the constructor and cleared in onDestroy, and only mErrorHandler is
     * read by the requests.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * The payment type sent with a WeChat unified order; the screen names WeChat pay the same.
     */
    private static final String WX = "Wxpay";

    @Inject
    public PaySelectPresenter(PaySelectContract.Model model, PaySelectContract.View rootView, RxErrorHandler handler,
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
     * Runs a model request on the io thread and hands the reply to the main thread, closing the
     * loading dialog either way.
     */
    @SuppressWarnings("unchecked")
    private <T> Observable<T> request(Observable observable) {
        // The raw Observable is cast unchecked to Observable<T>, and callers fix T with a witness
        // such as this.<String>request. Without it, T would be Object and the typed subscriber
        // would not fit.
        return ((Observable<T>) observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after an error or completion and also on the dispose that
                    // bindToLifecycle causes when the view's lifecycle ends. The null check keeps
                    // hideLoading off a cleared view reference. Nothing in this class calls
                    // showLoading; it only closes the dialog.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * ali_commit or wechat_commit, by the act in params: the pay string for the SDK.
     */
    public void getAli(HashMap<String, String> params) {
        // A failed request goes only to mErrorHandler, so the view gets no showAli call then,
        // though the dialog still closes through doFinally.
        this.<String>request(mModel.getAli(params))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        mRootView.showAli(s);
                    }
                });
    }

    /**
     * WeChat unified order of an order that already has a pay id. The token rides on every
     * request already, so it is not sent again.
     */
    public void getUnifiedOrderWeCaht(String token, String orderNo, String agentId) {
        // The payment type is fixed to WX, and orderNo and agentId go to the model as given.
        this.<UnifiedOrderWeCaht>request(mModel.getUnifiedOrderWeCaht(orderNo, WX, agentId))
                .subscribe(new ErrorHandleSubscriber<UnifiedOrderWeCaht>(mErrorHandler) {
                    @Override
                    public void onNext(UnifiedOrderWeCaht wx) {
                        mRootView.showUnifiedOrderWeCaht(wx);
                    }
                });
    }

    /**
     * The credit-line status arrives as the server's raw string, and reading it is left to
     * showMyXiaoYeWhiteBar.
     */
    public void getMyXiaoYeWhiteBar(HashMap<String, String> params) {
        this.<String>request(mModel.getMyXiaoYeWhiteBar(params))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        mRootView.showMyXiaoYeWhiteBar(s);
                    }
                });
    }

    /**
     * Unlike the string requests, this reply arrives already parsed as a BaseResponse.
     */
    public void loginXiaoye(HashMap<String, String> params) {
        this.<ReceiveData.BaseResponse>request(mModel.loginXiaoye(params))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse response) {
                        mRootView.showLoginXiaoye(response);
                    }
                });
    }

    /**
     * The bill trial for the given params is passed on as an unparsed string.
     */
    public void getBillTrial(HashMap<String, String> params) {
        this.<String>request(mModel.getBillTrial(params))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        mRootView.showBillTrial(s);
                    }
                });
    }

    /**
     * The reply goes to showXiaoBankCard, whose name differs from this method's.
     */
    public void getMyXiaoBankCard(HashMap<String, String> params) {
        this.<String>request(mModel.getMyXiaoBankCard(params))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        mRootView.showXiaoBankCard(s);
                    }
                });
    }

    /**
     * The reply string is passed unread to showCheckPWD, so any pass-or-fail decision is made
     * there.
     */
    public void getCheckPWD(HashMap<String, String> params) {
        this.<String>request(mModel.getCheckPWD(params))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        mRootView.showCheckPWD(s);
                    }
                });
    }

    /**
     * The audit status arrives as a parsed BaseResponse, as with loginXiaoye.
     */
    public void getAuditStatus(HashMap<String, String> params) {
        this.<ReceiveData.BaseResponse>request(mModel.getAuditStatus(params))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse response) {
                        mRootView.showAuditStatus(response);
                    }
                });
    }
}
