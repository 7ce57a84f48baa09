/*
 * Settles an order at the cashier. Nearly every Model request takes the order number, and the ones
 * that edit a single line also take that line's long itemId. The line edits (price, amount, ratio,
 * numbers, setSong) emit the whole order as CurrentConsume for the View method of the same stem.
 * The seller changes, settleCheck and sunmiPayLog emit only a Boolean. The View also receives the
 * product lines, SMS info, the card list, the submit response and the manager list text.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.SMSInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface CashierSettlementContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void GetSelectProductResult(ConsumePackage addressList);

        void changeSellerResult(boolean isSuccess);

        void changePricesResult(CurrentConsume addressList);

        void setSongResult(CurrentConsume addressList);

        void changeAmountResult(CurrentConsume addressList);

        void changeRatioResult(CurrentConsume addressList);

        void changeNumbersResult(CurrentConsume addressList);

        void changeAllSellerResult(boolean isSuccess);

        void getSMSInfoResult(SMSInfo smsInfo);

        void settleCheckResult(boolean isSuccess);

        void getCardInfoResult(ArrayList<CardInfo> cardInfo);

        /**
         * Receives the BaseResponse that submitSettlement emits as it is, not a Boolean, so the
         * outcome has to be read from the response.
         */
        void submitSettlementResult(ReceiveData.BaseResponse submitSettlementResult);

        void sunmiPayLogResult(boolean isSuccess);

        void changeAriginal(CurrentConsume changeAriginal);

        void showManagerList(String data);
    }

    //使用IModel接口来实现统一的Model层
    interface Model extends IModel {
        /**
         * Lines of the order, the technician's first (tec_id).
         */
        Observable<ConsumePackage> GetSelectProduct(String orderNo, String selfTecid);

        Observable<Boolean> changeSeller(String orderNo, String salesId, long itemId);

        /**
         * Price, amount and ratio are floats, while changeNumbers below takes the count as an int.
         */
        Observable<CurrentConsume> changePrices(String orderNo, long itemId, float price);

        Observable<CurrentConsume> setSong(String orderNo, long itemId);

        Observable<CurrentConsume> changeAmount(String orderNo, long itemId, float amount);

        Observable<CurrentConsume> changeRatio(String orderNo, long itemId, float ratio);

        Observable<CurrentConsume> changeNumbers(String orderNo, long itemId, int amount);

        /**
         * itemIds is passed through as a single string in whatever format the caller builds.
         */
        Observable<Boolean> changeAllSeller(String orderNo, String salesId, String itemIds);

        Observable<SMSInfo> getSMSInfo(String orderNo);

        /**
         * The total and the amount paid by each method arrive as separate floats in this fixed
         * order after orderNo and memberId, with seller, coupon and gift card ids as strings.
         * Swapping two floats still compiles, so callers must keep the order exactly.
         */
        Observable<Boolean> settleCheck(String orderNo, String memberId, float total_amount, String sell_ids, float cash_amount,
                                        float card_amount, float wxpay_amount, float alipay_amount, float coupon_amount,
                                        float gift_card_amount, float userAmount, float integral_amount, String couponId, String gift_cards_ids);

        /**
         * Looks up cards by order number and store id; the list it emits matches
         * getCardInfoResult.
         */
        Observable<ArrayList<CardInfo>> getCardInfo(String orderNo, String storeId);

        /**
         * Giftcard carries any extra request values as a string map, beside the many positional
         * amounts.
         */
        Observable<ReceiveData.BaseResponse> submitSettlement(String orderNo, String memberId, int payMent, float countCharge,
                                                              int isMobile, String extra, String userSalesId, float cash, float card,
                                                              float weixin, float alipay, float couponAmount, String couponNo,
                                                              float giftAmount, float balanceAmount, float score, String goodsPrice,
                                                              HashMap<String, String> Giftcard);

        /**
         * Logs a payment against the order with its int pay type, the weixinno string, the total
         * and the operator; only success or failure comes back.
         */
        Observable<Boolean> sunmiPayLog(String orderNo, int pay_type, String weixinno, float totalMoney, String operator);

        /**
         * Returns an untyped Observable of the recalculated order.
         */
        Observable changeAriginal(String orderNo, long itemId, float amount);

        /**
         * The shop's clerks (manager_list), as the decoded JSON text; "" when none.
         */
        Observable<String> getManagerList(HashMap<String, String> map);
    }
}
