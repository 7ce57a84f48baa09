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

/**
 * Settlement contract: most edits return the updated CurrentConsume, which the View receives in
 * the matching callback.
 */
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
         * The whole BaseResponse is handed over rather than a boolean, so the view can read the
         * server reply.
         */
        void submitSettlementResult(ReceiveData.BaseResponse submitSettlementResult);

        void sunmiPayLogResult(boolean isSuccess);

        void changeAriginal(CurrentConsume changeAriginal);
    }

    //使用IModel接口来实现统一的Model层
    interface Model extends IModel {
        /**
         * The endpoint url comes from the caller, so the same call shape can serve different
         * endpoints.
         */
        Observable<ConsumePackage> GetSelectProduct(String url, String id);

        Observable<Boolean> changeSeller(String url, String ids, long productId);

        Observable<CurrentConsume> changePrices(String url, long id, float prices);

        Observable<CurrentConsume> setSong(String url, long id);

        Observable<CurrentConsume> changeAmount(String url, long id, float amount);

        Observable<CurrentConsume> changeRatio(String url, long id, float ratio);

        Observable<CurrentConsume> changeNumbers(String url, long id, int numbers);

        /**
         * Here url comes last, not first, and all three arguments are Strings, so a swapped order
         * still compiles.
         */
        Observable<Boolean> changeAllSeller(String reserveIds, String sellerId, String url);
        Observable<SMSInfo> getSMSInfo(String phone);

        /**
         * Many float parameters sit side by side, and the compiler cannot catch a swapped pair, so
         * pass them in the declared order.
         */
        Observable<Boolean> settleCheck(String stockInventoryId, String memberId, float cashConsume, String code,
                                        float weChatConsume, float zfbConsume, float demandDepositAmount, float cashConsumeAll, float partPay,
                                        float demandDepositAmountAll, float cashAmount, float ywCard, String status, String allSellerId);

        Observable<ArrayList<CardInfo>> getCardInfo(String businessId,String url);

        /**
         * flag carries any extra request values as a string map, beside the many positional
         * amounts.
         */
        Observable<ReceiveData.BaseResponse> submitSettlement(String brandCode, String json,
                                                  int TotalNumbers, float TotalMoney, int IsHangByte, String source,
                                                  String guid, float AddPercent, float MemberDiscount, float BalanceDeductionAmount,
                                                  float ActualDeduction, float RealReceive, String unit, float commission, float computationalDifferencePrice
                , float markUpPrice,String Computation ,HashMap<String,String> flag);

        /**
         * totleIncome is an int while settlementFees is a float.
         */
        Observable<Boolean> sunmiPayLog(String memberId,int totleIncome,String source,
                                        float settlementFees, String tradeBillNumber);

        /**
         * Returns an untyped Observable. originalMoney is a long and reserveId a float, unlike the
         * long ids in the other edits.
         */
        Observable changeAriginal(String url,long originalMoney,float reserveId);
    }
}
