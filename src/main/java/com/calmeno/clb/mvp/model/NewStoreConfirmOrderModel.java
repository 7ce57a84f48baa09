/*
 * Fetches data for the order confirmation screen: the coupon list, the cart lines to confirm for
 * an address and a coupon choice, and the result of submitting the order. Each call gets
 * UserService and sends a getReMall request. When the result is "0" and the payload is usable, it
 * Base64-decodes the payload and parses it with the injected Gson. Any other response yields an
 * empty list or a default OrderResult instead of an error. Parsing reads mGson when the response
 * arrives, so a response that comes after onDestroy finds mGson null, and the resulting exception
 * inside map reaches the subscriber as an error.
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
import com.calmeno.clb.mvp.contract.NewStoreConfirmOrderContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.NewStockStoreOrderDetail;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * ================================================
 * 现货订单页面 model
 * ================================================
 */
@ActivityScope
public class NewStoreConfirmOrderModel extends BaseModel implements NewStoreConfirmOrderContract.Model {

    /**
     * Set by field injection after construction and cleared in onDestroy; every parsing step below
     * depends on it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewStoreConfirmOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Sends the caller's map unchanged; the declared element type matches what map emits.
     */
    @Override
    public Observable<ArrayList<Coupon>> getCouponList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Coupon>>() {
                    @Override
                    public ArrayList<Coupon> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.result.equals("0")) {
                            // An empty payload and the literal text "null" both count as no data.
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                                LogUtils.i("print", "apply:优惠券列表 " + data);
                                // The TypeToken keeps the Coupon element type. Decoded text equal
                                // to the JSON literal null makes fromJson return null, which
                                // RxJava 2 map rejects with a NullPointerException.
                                return mGson.fromJson(data, new TypeToken<ArrayList<Coupon>>() {
                                }.getType());
                            }
                        }
                        // The same empty list is returned for a rejected result and for a missing
                        // payload.
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable<ArrayList<NewStockStoreOrderDetail>> getCartlist(String act, String addressId, String coupons) {
        // The request always carries act "comfirm_cartlist" built here, with addressId under
        // address_id and coupons under coupons. Null arguments go into the map as null before
        // AppUtils.getHashMapData receives it.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "comfirm_cartlist");
        map.put("address_id", addressId);
        map.put("coupons", coupons);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, ArrayList<NewStockStoreOrderDetail>>() {
                    @Override
                    public ArrayList<NewStockStoreOrderDetail> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                                LogUtils.i("print", "获取订单列表>" + data);
                                // A payload that decodes to "[]" yields an empty list, the same
                                // value as the fallback.
                                return mGson.fromJson(data, new TypeToken<ArrayList<NewStockStoreOrderDetail>>() {
                                }.getType());
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }


    /**
     * Unlike the two methods above, this one logs nothing, and its fallback is a new OrderResult
     * rather than an empty list. A caller must inspect that object's fields to tell a rejected
     * submission from an accepted one.
     */
    @Override
    public Observable getcommitorderData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(new Function<ReceiveData.BaseResponse, OrderResult>() {
                    @Override
                    public OrderResult apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                                return mGson.fromJson(data, new TypeToken<OrderResult>() {
                                }.getType());
                            }
                        }
                        return new OrderResult();
                    }
                });
    }

}
