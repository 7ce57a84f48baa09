/*
 * Runs the pad cashier's settlement calls: the clerk list, the pre-submit check of how the total
 * is split across the cash, card, weixin, alipay and coupon amounts, and the final submission.
 * Each public method turns its arguments into one model observable. It hands that observable and a
 * view method reference to the private request helper, which passes them, the view and the error
 * handler on to Requests.request. It shares CashierSettlementContract's model and view types, so
 * the model calls take more arguments than this screen fills; the presenter supplies the rest.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.CashierSettlementContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the cashier's settle-and-pay screen: the clerks to pick the salesperson from, the
 * check of the payment split and the settlement itself. Each result goes to the View method of the
 * matching name.
 */
@ActivityScope
public class NewTabSettlePresenter extends BasePresenter<CashierSettlementContract.Model, CashierSettlementContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewTabSettlePresenter(CashierSettlementContract.Model model, CashierSettlementContract.View rootView, RxErrorHandler handler,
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

    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getManagerList(HashMap<String, String> params) {
        request(mModel.getManagerList(params), mRootView::showManagerList);
    }

    public void settleCheck(String orderNo, String memberId, float totalAmount, String sellIds, float cash, float card,
                            float weixin, float alipay, float couponAmount, String couponId) {
        // The four model arguments after couponAmount are fixed here to 0, 0, 0 and an empty
        // string, so callers of this screen cannot set them.
        request(mModel.settleCheck(orderNo, memberId, totalAmount, sellIds, cash, card, weixin, alipay, couponAmount,
                0, 0, 0, couponId, ""), mRootView::settleCheckResult);
    }

    public void submitSettlement(String orderNo, String memberId, int payMent, float countCharge, int isMobile, String extra,
                                 String userSalesId, float cash, float card, float weixin, float alipay, float couponAmount,
                                 String couponNo, String goodsPrice, HashMap<String, String> flag) {
        // After couponNo the presenter fills in 0, the card amount again, and 0. The explicit cast
        // makes the method reference a Consumer of ReceiveData.BaseResponse, which fixes request's
        // type parameter for this call.
        request(mModel.submitSettlement(orderNo, memberId, payMent, countCharge, isMobile, extra, userSalesId, cash, card,
                weixin, alipay, couponAmount, couponNo, 0, card, 0, goodsPrice, flag),
                (Consumer<ReceiveData.BaseResponse>) mRootView::submitSettlementResult);
    }
}
