/*
 * Activity-scoped model that loads coupons and cart confirmation data, submits an order and
 * fetches a string payload from getNewMall, each through a single UserService call. Coupon, cart
 * and order responses are Base64-decoded and parsed into typed results only when the status is "0"
 * and a payload is present. Otherwise they fall back to an empty list or object. The getNewMall
 * call emits its decoded JSON as a String, or an empty string. The injected fields are filled
 * after construction and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.OneKeyBehalfNewComfirmContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.OneKeyBehalConfirmDetail;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OneKeyBehalfNewComfirmModel extends BaseModel implements OneKeyBehalfNewComfirmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OneKeyBehalfNewComfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After this call the coupon and cart mappers would fail on the null mGson. The order and
        // getNewMall mappers do not read it.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<Coupon>> getCouponList(HashMap hashMap) {
        // The raw map goes straight to getReMall, so the caller supplies the act key and all other
        // entries.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(hashMap)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Coupon>>() {
                    @Override
                    public ArrayList<Coupon> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // result must be non-null and "0", and the payload must be neither empty
                        // nor "null". Otherwise an empty coupon list is emitted, never null.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "apply:优惠券列表" + " " + s);
                            return mGson.fromJson(s, new TypeToken<ArrayList<Coupon>>() {
                            }.getType());
                        }
                        return new ArrayList<>();
                    }
                });
    }

    /*一件代发二次确认数据*/
    @Override
    public Observable<ArrayList<OneKeyBehalConfirmDetail>> getCartlist(String act, String addressId, String couponId) {
        // Only act, always oneComfirmCart, and addressid are sent. The act and couponId parameters
        // never reach the request.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act", "oneComfirmCart");
        hashMap.put("addressid", addressId);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReDistributionMall(AppUtils.getHashMapData(hashMap))
                .map(new Function<ReceiveData.BaseResponse, ArrayList<OneKeyBehalConfirmDetail>>() {
                    @Override
                    public ArrayList<OneKeyBehalConfirmDetail> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // The decoded JSON is parsed into a list. A failed status or missing
                        // payload gives an empty list instead of an error.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "获取订单列表" + ">" + s);
                            ArrayList<OneKeyBehalConfirmDetail> cartDetails = mGson.fromJson(s, new TypeToken<ArrayList<OneKeyBehalConfirmDetail>>() {
                            }.getType());
                            return cartDetails;
                        }
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable getcommitorderData(HashMap<String, String> hashMap) {
        // The caller's map is sent unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReDistributionMall(hashMap).map(new Function<ReceiveData.BaseResponse, OrderResult>() {
                    @Override
                    public OrderResult apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "apply:提交订单" + " " + s);
                            // Parses with a new Gson instance instead of the injected mGson, so
                            // this mapper does not depend on the field that onDestroy clears.
                            OrderResult orderResult = new Gson().fromJson(s, new TypeToken<OrderResult>() {
                            }.getType());
                            return orderResult;
                        }
                        // Emits an empty OrderResult, not an error, when the status is not "0" or
                        // no payload arrived.
                        return new OrderResult();
                    }
                });
    }

    @Override
    public Observable get_repurchase_region(HashMap<String, String> hashMap) {
        // This call reads the capitalised Result and Data fields, unlike the other three methods
        // here.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMall(hashMap)
                .map(baseResponse -> {
                    // Stays empty unless Result is "0" and a payload is present. For example,
                    // Result "0" with Data "null" logs and emits "", and Result "1" emits ""
                    // silently.
                    String data = "";
                    if (baseResponse.Result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String typeRegionData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            data = typeRegionData;
                            Log.e("print", "换购专区标签: " + typeRegionData);
                        } else {
                            Log.e("print", "getProductList: +换购专区标签");
                        }
                    }
                    return data;
                });
    }

}
