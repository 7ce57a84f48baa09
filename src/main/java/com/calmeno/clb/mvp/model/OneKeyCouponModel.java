/*
 * Lists coupons and redeems a coupon code for the dropshipping mall. Each method builds its own
 * request map from plain arguments, passes it through AppUtils.getHashMapData and sends the result
 * to getReDistributionMall. The list reply is decoded by the json mapper and parsed with Gson,
 * while redeeming reports only whether result was "0".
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
import com.calmeno.clb.mvp.contract.OneKeyCouponContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.mvp.model.entity.Coupon;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of the coupon picker of the dropshipping mall: my coupons (coupon_list, gwc when picked from the cart) and redeeming a code (getcouponbycode).
 */
@ActivityScope
public class OneKeyCouponModel extends BaseModel implements OneKeyCouponContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public OneKeyCouponModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //优惠券列表
    @Override
    public Observable<ArrayList<Coupon>> getCouponList(String token, int index, int pageNumber, boolean gwc) {
        // An unusable reply, such as a result other than "0" or data that is empty or "null",
        // gives an empty ArrayList without calling Gson. The TypeToken makes Gson build Coupon
        // objects rather than generic maps.
        return service().getReDistributionMall(couponListParams(token, index, pageNumber, gwc)).map(json("优惠券列表")).map(s -> s.isEmpty() ? new ArrayList<Coupon>() : mGson.<ArrayList<Coupon>>fromJson(s, new TypeToken<ArrayList<Coupon>>() {}.getType()));
    }

    //兑换优惠券
    @Override
    public Observable<Boolean> getCode(String token, String code) {
        // Only result is read; any data on the reply is ignored. A network failure surfaces as
        // onError, not false.
        return service().getReDistributionMall(codeParams(token, code)).map(baseResponse -> "0".equals(baseResponse.result));
    }

    private static HashMap<String, String> couponListParams(String token, int index, int pageNumber, boolean gwc) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "coupon_list");
        map.put("token", token);
        // Numbers are sent as decimal text, so index 2 and pageNumber 20 give p "2" and rollpage
        // "20".
        map.put("p", "" + index);
        map.put("rollpage", "" + pageNumber);
        // From the cart only the coupons usable now are asked for.
        map.put("gwc", gwc ? "1" : "0");
        // What getHashMapData returns, not this raw map, is what gets sent.
        return AppUtils.getHashMapData(map);
    }

    private static HashMap<String, String> codeParams(String token, String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "getcouponbycode");
        map.put("token", token);
        // The code goes in as given, so a null code is stored as a null value, which HashMap
        // accepts.
        map.put("code", code);
        // As in the list request, the map that goes out is whatever getHashMapData returns.
        return AppUtils.getHashMapData(map);
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    private static Function<ReceiveData.BaseResponse, String> json(String what) {
        return baseResponse -> {
            String jsonData = "";
            if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                Log.e("print", what + ": " + jsonData);
            }
            return jsonData;
        };
    }
}
