/*
 * Backs the payment-selection screen: each method calls a UserService endpoint and maps the
 * ReceiveData.BaseResponse into a value for the presenter. Seven methods put the current user's
 * token into the caller's map and call the getMyXiaoYeWhiteBar endpoint. They differ only in how
 * they map the reply: a decoded Base64 string or "", "0" or "", or the raw response. The two order
 * methods fill a blank agentId from UserManage and parse the decoded JSON with the
 * constructor-injected Gson. getAli sends the caller's map as given to getReMallPay.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PaySelectContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.UnifiedOrder;
import com.calmeno.clb.mvp.model.entity.UnifiedOrderWeCaht;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PaySelectModel extends BaseModel implements PaySelectContract.Model {
    /**
     * Set in the constructor; null after onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PaySelectModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<UnifiedOrder> getUnifiedOrder(String orderNo, String order_payment_type,String order_tprice_pay,String agentId) {
        // TextUtils.isEmpty treats both null and "" as blank, so either falls back to the
        // logged-in agent's id.
        if(TextUtils.isEmpty(agentId)){
            agentId= UserManage.getInstance().getAgentId();
        }
        // The service takes its arguments in the order action, orderNo, agentId, payment type,
        // price, which is not the order of this method's parameters.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .unifiedorderApp("unifiedorder_app",
                        orderNo,agentId,order_payment_type,order_tprice_pay)
                .map(new Function<ReceiveData.BaseResponse, UnifiedOrder>() {
                    @Override
                    public UnifiedOrder apply(ReceiveData.BaseResponse entity) throws Exception {
                        // Reads the capitalized Result and Data fields, while getAli and several
                        // other models read result and data.
                        if (entity.Result.equals("0")&&!TextUtils.isEmpty(entity.Data)&&!entity.Data.equals("null")){
                            String s = new String(Base64.decode(entity.Data, Base64.DEFAULT));
                            LogUtils.d("getUnifiedOrder："+s);
                            return  mGson.fromJson(s,new TypeToken<UnifiedOrder>(){}.getType());
                        }
                        // A response that is not a success gives an UnifiedOrder built with its
                        // no-argument constructor, not null.
                        return new UnifiedOrder();
                    }
                });
    }

    @Override
    public Observable getMyXiaoYeWhiteBar(HashMap<String, String> map) {
        // Mutates the caller's map and replaces any existing "token" key; a null map is passed on
        // without a token.
        if(map!=null){
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse entity) throws Exception {
                        // For example, Result "0" with Data "null" or "" gives "", the same as a
                        // Result that is not "0".
                        if (entity.Result.equals("0")&&!TextUtils.isEmpty(entity.Data)&&!entity.Data.equals("null")){
                            String s = new String(Base64.decode(entity.Data, Base64.DEFAULT));
                            LogUtils.i("print","小也返回"+s);
                            return  s;
                        }
                        return "";
                    }
                });
    }

    @Override
    public Observable getAuditStatus(HashMap<String, String> map) {
        if(map!=null){
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyXiaoPay(map)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse entity) throws Exception {
                        // Hands the whole response on, so the subscriber checks Result and Data
                        // itself.
                        return  entity;
                    }
                });
    }

    @Override
    public Observable getCheckPWD(HashMap<String, String> map) {
        if(map!=null){
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse entity) throws Exception {
                        // Success depends only on Result: "0" maps to "0" even when Data is empty,
                        // and the decoded text is only logged.
                        if (entity.Result.equals("0")){
                            if (!TextUtils.isEmpty(entity.Data)){
                                // Base64.decode throws IllegalArgumentException on malformed
                                // input; nothing here catches it, so the error reaches the
                                // subscriber.
                                String s = new String(Base64.decode(entity.Data, Base64.DEFAULT));
                                LogUtils.i("print","小也返回"+s);
                            }
                            return  "0";
                        }
                        return "";
                    }
                });
    }

    @Override
    public Observable getBillTrial(HashMap<String, String> map) {
        if(map!=null){
            map.put("token", UserManage.getInstance().getUser().token);
        }
        // Same endpoint and mapping as getMyXiaoYeWhiteBar; the result depends only on the
        // caller's map.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse entity) throws Exception {
                        if (entity.Result.equals("0")&&!TextUtils.isEmpty(entity.Data)&&!entity.Data.equals("null")){
                            String s = new String(Base64.decode(entity.Data, Base64.DEFAULT));
                            LogUtils.i("print","小也返回"+s);
                            return  s;
                        }
                        return "";
                    }
                });
    }

    @Override
    public Observable getMyXiaoBankCard(HashMap<String, String> map) {
        if(map!=null){
            map.put("token", UserManage.getInstance().getUser().token);
        }
        // Same endpoint and mapping as getMyXiaoYeWhiteBar; the result depends only on the
        // caller's map.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse entity) throws Exception {
                        if (entity.Result.equals("0")&&!TextUtils.isEmpty(entity.Data)&&!entity.Data.equals("null")){
                            String s = new String(Base64.decode(entity.Data, Base64.DEFAULT));
                            LogUtils.i("print","小也返回"+s);
                            return  s;
                        }
                        return  "";
                    }
                });
    }

    @Override
    public Observable loginXiaoye(HashMap<String, String> map) {
        if(map!=null){
            map.put("token", UserManage.getInstance().getUser().token);
        }
        // Passes the raw response through unchanged, like getMyXiaoYeAuditState.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse entity) throws Exception {
                        return entity;
                    }
                });
    }

    @Override
    public Observable getMyXiaoYegetCustRef(HashMap<String, String> map) {
        if(map!=null){
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse entity) throws Exception {
                        // Checks Result and the same empty or "null" guard used by the other
                        // methods before decoding Data.
                        if (entity.Result.equals("0")&&!TextUtils.isEmpty(entity.Data)&&!entity.Data.equals("null")){
                            String s = new String(Base64.decode(entity.Data, Base64.DEFAULT));
                            LogUtils.i("print","小也返回"+s);
                            return  s;
                        }
                        return  "";
                    }
                });
    }

    @Override
    public Observable getMyXiaoYeAuditState(HashMap<String, String> map) {
        if(map!=null){
            map.put("token", UserManage.getInstance().getUser().token);
        }
        // Passes the raw response through unchanged, so the caller reads the status fields itself.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse entity) throws Exception {
                        return entity;
                    }
                });
    }

    @Override
    public Observable getUnifiedOrderWeCaht(String orderNo,  String order_payment_type
            ,String agentId) {
        // Same fallback to UserManage's agent id as getUnifiedOrder.
        if(TextUtils.isEmpty(agentId)){
            agentId=UserManage.getInstance().getAgentId();
        }
        // Uses action "unifiedorder" and sends no price argument, unlike getUnifiedOrder.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUnifiedOrderWeCaht("unifiedorder",orderNo,agentId,order_payment_type)
                .map(new Function<ReceiveData.BaseResponse, UnifiedOrderWeCaht>() {
                    @Override
                    public UnifiedOrderWeCaht apply(ReceiveData.BaseResponse entity) throws Exception {
                        if (entity.Result.equals("0")&&!TextUtils.isEmpty(entity.Data)&&!entity.Data.equals("null")){
                            String s = new String(Base64.decode(entity.Data, Base64.DEFAULT));
                            LogUtils.i("print","微信支付结果："+s);
                            // The decoded JSON must match the fields of UnifiedOrderWeCaht.
                            return  mGson.fromJson(s,new TypeToken<UnifiedOrderWeCaht>(){}.getType());
                        }
                        return null;
                    }
                });
    }

    /**
     * 支付宝接口
     */
    @Override
    public Observable getAli(HashMap map) {
        // Adds no token; the map is sent to getReMallPay exactly as the caller built it.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMallPay(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse entity) throws Exception {
                        // Reads the lowercase result and data fields and returns the decoded text,
                        // or "" on any other outcome.
                        if (entity.result.equals("0")&&!TextUtils.isEmpty(entity.data)&&!entity.data.equals("null")){
                            String s = new String(Base64.decode(entity.data, Base64.DEFAULT));
                            LogUtils.i("print","支付"+s);
                            return   s;
                        }
                        return  "";
                    }
                });
    }

}
