/*
 * Serves the cashier settlement screen with requests about one open order: checking and submitting
 * the payment split, logging a terminal payment, listing the order's items, changing one item's
 * seller, quantity, price, ratio, amount or original price, and fetching SMS info, usable cards
 * and the clerk list. Each method gets UserService from the repository manager and maps
 * ReceiveData.BaseResponse. Command calls emit true only for Result "0". Query calls decode the
 * Base64 Data field to JSON and parse it with the shared Gson, falling back to an empty entity.
 * Item edits emit the CurrentConsume parsed from the response, so the screen can redraw from it.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.CashierSettlementContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.SMSInfo;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CashierSettlementModel extends BaseModel implements CashierSettlementContract.Model {

    /**
     * Shared by every parsing map step; it is read when a response arrives.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CashierSettlementModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Clears the references after BaseModel's cleanup; responses parsed after this would find
     * mGson null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Chooses between two submitSettlement overloads by couponAmount. Above 0, both couponAmount
     * and couponNo are sent; at 0 or below, both are left out. For couponAmount 5.0 with couponNo
     * "A1", the first call carries them; for 0, the second call sends the other arguments without
     * them.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> submitSettlement(String orderNo, String memberId, int payMent, float countCharge, int isMobile, String extra, String userSalesId, float cash, float card, float weixin, float alipay, float couponAmount, String couponNo, float giftAmount, float balanceAmount, float score, String goodsPrice, HashMap<String, String> Giftcard) {
        return  (couponAmount > 0) ? mRepositoryManager.obtainRetrofitService(UserService.class)
                .submitSettlement("settle_pc",orderNo,memberId,payMent,countCharge,isMobile,extra,userSalesId,cash,card,weixin,alipay,couponAmount,couponNo,giftAmount,balanceAmount,score,goodsPrice,Giftcard)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Identity mapping: the full response, with its own code and message,
                        // reaches the subscriber, which decides success itself.
                        return baseResponse;
                    }
                })
                : mRepositoryManager.obtainRetrofitService(UserService.class)
                .submitSettlement("settle_pc",orderNo,memberId,payMent,countCharge,isMobile,extra,userSalesId,cash,card,weixin,alipay,giftAmount,balanceAmount,score,goodsPrice,Giftcard)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        return baseResponse;
                    }
                }) ;
    }

    /**
     * Sends the total, the seller ids, the amount of each tender, the coupon and gift-card amounts
     * and their ids; emits true and logs Message only when Result is "0".
     */
    @Override
    public Observable<Boolean> settleCheck(String orderNo, String memberId, float total_amount, String sell_ids, float cash_amount, float card_amount, float wxpay_amount, float alipay_amount, float coupon_amount, float gift_card_amount, float userAmount, float integral_amount, String couponId, String gift_cards_ids) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .settleCheck("settle_check",orderNo,memberId,total_amount,sell_ids,cash_amount,card_amount,wxpay_amount,alipay_amount,coupon_amount,gift_card_amount,userAmount,integral_amount,couponId,gift_cards_ids)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            LogUtils.d("settleCheck："+baseResponse.Message);
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
    }

    /**
     * Logs a payment with its type, the weixinno value, the total and the operator; the last
     * argument is always the fixed "0".
     */
    @Override
    public Observable<Boolean> sunmiPayLog(String orderNo, int pay_type, String weixinno, float totalMoney, String operator) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .sunmiPayLog("sunmiPayLog",orderNo,pay_type,weixinno,totalMoney,operator,"0")
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            LogUtils.d("sunmiPayLog："+baseResponse.Message);
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
    }

    /**
     * Lists the order's items for selfTecid with the fixed arguments 1 and 500; on success the
     * Data JSON is one ConsumePackage object.
     */
    @Override
    public Observable<ConsumePackage> GetSelectProduct(String orderNo, String selfTecid) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .GetSelectProduct("no_consumelist",orderNo,selfTecid,1,500)
                .map(new Function<ReceiveData.BaseResponse, ConsumePackage>() {
                    @Override
                    public ConsumePackage apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // An empty ConsumePackage is emitted when the code is not "0" or Data is
                        // empty or "null".
                        ConsumePackage consume = new ConsumePackage();
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                            LogUtils.i("print","商品列表L:::"+json);
                            consume  = mGson.fromJson(json, new TypeToken<ConsumePackage>() {}.getType());
                        }
                        return consume;
                    }
                });
    }

    /**
     * Assigns salesId to the single item itemId; true only for Result "0".
     */
    @Override
    public Observable<Boolean> changeSeller(String orderNo, String salesId, long itemId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .changeSeller("choosesaleman",orderNo,salesId,itemId)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            LogUtils.d("changeSeller："+baseResponse.Message);
                            return true;
                        }else {
                            return false;
                        }
                    }
                }) ;
    }

    /**
     * Same as changeSeller for several items; itemIds travels as one string, so the caller joins
     * the ids.
     */
    @Override
    public Observable<Boolean> changeAllSeller(String orderNo, String salesId, String itemIds) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .changeAllSeller("changeAllSeller",orderNo,salesId,itemIds)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            LogUtils.d("changeAllSeller："+baseResponse.Message);
                            return true;
                        }else {
                            return false;
                        }
                    }
                }) ;
    }

    /**
     * Calls getGift for the item and emits the CurrentConsume parsed from Data, or an empty one
     * when the guards fail.
     */
    @Override
    public Observable<CurrentConsume> setSong(String orderNo, long itemId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getGift("gift",orderNo,itemId)
                .map(new Function<ReceiveData.BaseResponse, CurrentConsume>() {
                    @Override
                    public CurrentConsume apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        CurrentConsume consume = new CurrentConsume();
                        // TextUtils.equals tolerates null, although the isEmpty check before it
                        // already rules out null Data.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !TextUtils.equals(baseResponse.Data,"null")) {
                            String json = new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                            LogUtils.d("setSong："+json);
                            consume = mGson.fromJson(json, new TypeToken<CurrentConsume>() {}.getType());
                        }
                        return consume;
                    }
                }) ;
    }

    /**
     * Item edits share one shape: send one new value for one item and, on Result "0" with usable
     * Data, parse Data as a CurrentConsume; otherwise an empty CurrentConsume is emitted.
     */
    @Override
    public Observable<CurrentConsume> changeNumbers(String orderNo, long itemId, int amount) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .changeNumbers("changeNumbers",orderNo,itemId,amount)
                .map(new Function<ReceiveData.BaseResponse, CurrentConsume>() {
                    @Override
                    public CurrentConsume apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        CurrentConsume consume = new CurrentConsume();
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !TextUtils.equals(baseResponse.Data,"null")) {
                            String json = new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                            LogUtils.d("changeNumbers："+json);
                            consume = mGson.fromJson(json, new TypeToken<CurrentConsume>() {}.getType());
                        }
                        return consume;
                    }
                }) ;
    }

    /**
     * New price for the item, sent as the given float; same mapping as changeNumbers.
     */
    @Override
    public Observable<CurrentConsume> changePrices(String orderNo, long itemId, float price) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .changePrices("changePrices",orderNo,itemId,price)
                .map(new Function<ReceiveData.BaseResponse, CurrentConsume>() {
                    @Override
                    public CurrentConsume apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        CurrentConsume consume = new CurrentConsume();
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !TextUtils.equals(baseResponse.Data,"null")) {
                            String json = new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                            LogUtils.d("changePrices："+json);
                            consume = mGson.fromJson(json, new TypeToken<CurrentConsume>() {}.getType());
                        }
                        return consume;
                    }
                }) ;
    }

    /**
     * New ratio for the item, sent as given; same mapping as changeNumbers.
     */
    @Override
    public Observable<CurrentConsume> changeRatio(String orderNo, long itemId, float ratio) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .changeRatio("changeRatio",orderNo,itemId,ratio)
                .map(new Function<ReceiveData.BaseResponse, CurrentConsume>() {
                    @Override
                    public CurrentConsume apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        CurrentConsume consume = new CurrentConsume();
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !TextUtils.equals(baseResponse.Data,"null")) {
                            String json = new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                            LogUtils.d("changeRatio："+json);
                            consume = mGson.fromJson(json, new TypeToken<CurrentConsume>() {}.getType());
                        }
                        return consume;
                    }
                }) ;
    }

    /**
     * New amount for the item; same mapping as changeNumbers.
     */
    @Override
    public Observable<CurrentConsume> changeAmount(String orderNo, long itemId, float amount) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .changeAmount("changeAmount",orderNo,itemId,amount)
                .map(new Function<ReceiveData.BaseResponse, CurrentConsume>() {
                    @Override
                    public CurrentConsume apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        CurrentConsume consume = new CurrentConsume();
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !TextUtils.equals(baseResponse.Data,"null")) {
                            String json = new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                            LogUtils.d("changeAmount："+json);
                            consume = mGson.fromJson(json, new TypeToken<CurrentConsume>() {}.getType());
                        }
                        return consume;
                    }
                }) ;
    }

    /**
     * Declared as a raw Observable, yet it emits a CurrentConsume like the other item edits.
     */
    @Override
    public Observable changeAriginal(String orderNo, long itemId, float amount) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .changeAriginal("change_oriprice",orderNo,itemId,amount)
                .map(new Function<ReceiveData.BaseResponse, CurrentConsume>() {
                    @Override
                    public CurrentConsume apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        CurrentConsume consume = new CurrentConsume();
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !TextUtils.equals(baseResponse.Data,"null")) {
                            String json = new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                            LogUtils.d("changeAmount："+json);
                            consume = mGson.fromJson(json, new TypeToken<CurrentConsume>() {}.getType());
                        }
                        return consume;
                    }
                }) ;
    }

    /**
     * SMS details for the order, parsed as one SMSInfo object; an empty SMSInfo is emitted when
     * the guards fail.
     */
    @Override
    public Observable<SMSInfo> getSMSInfo(String orderNo) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .commonSMSInfo("smsInfo",orderNo)
                .map(new Function<ReceiveData.BaseResponse, SMSInfo>() {
                    @Override
                    public SMSInfo apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        SMSInfo smsInfo = new SMSInfo();
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !TextUtils.equals(baseResponse.Data,"null")) {
                            String json = new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                            LogUtils.d("getSMSInfo："+json);
                            smsInfo = mGson.fromJson(json, new TypeToken<SMSInfo>() {}.getType());
                        }
                        return smsInfo;
                    }
                });
    }

    /**
     * Cards usable for the order at storeId, parsed from a JSON array; the early return and the
     * final return give the same list, which is empty when the guards fail.
     */
    @Override
    public Observable<ArrayList<CardInfo>> getCardInfo(String orderNo, String storeId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .canUseCards("canUseCards",orderNo,storeId)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<CardInfo>>() {
                    @Override
                    public ArrayList<CardInfo> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        ArrayList<CardInfo> list = new ArrayList<>();
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !TextUtils.equals(baseResponse.Data,"null")) {
                            String json = new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                            LogUtils.d("getCardInfo："+json);
                            list = mGson.fromJson(json, new TypeToken<ArrayList<CardInfo>>() {}.getType());
                            return list;
                        }
                        return list;
                    }
                }) ;
    }

    /**
     * The shop's clerks, to pick the salesperson of the settlement.
     */
    @Override
    public Observable<String> getManagerList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReManager(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // The fallback is the empty string; on success the decoded JSON is
                        // returned unparsed, so the caller parses it.
                        String json = "";
                        // "0".equals(result) gives false instead of throwing when result is null,
                        // so a missing code yields the empty string.
                        if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !TextUtils.equals(baseResponse.data, "null")) {
                            json = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        }
                        return json;
                    }
                });
    }
}
