/*
 * Fetches coupon-zone data and coupon claim results, returning each as the decoded JSON string
 * rather than parsed objects, so callers do their own parsing. The listing goes through getReMall
 * and the claim through getReShopMall. Both map steps apply the same rule: result "0" with a
 * non-empty payload that isn't the text "null" yields the Base64-decoded JSON, and anything else
 * yields an empty string.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.StoreCouponAreaContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class StoreCouponAreaModel extends BaseModel implements StoreCouponAreaContract.Model {
    /**
     * Filled by field injection after the constructor returns, so the constructor must not read
     * these fields; onDestroy nulls them.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreCouponAreaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getCouponRegion(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(hashMap)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse response) throws Exception {
                        // TextUtils.equals tolerates a null data value, though isEmpty has already
                        // ruled that out by this point.
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !TextUtils.equals(response.data, "null")) {
                            String json = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "优惠券专区: " + json);
                            return json;
                        } else {
                            // An empty string is the no-data signal; subscribers must check for it
                            // instead of expecting an error.
                            return "";
                        }
                    }
                });
    }

    @Override
    public Observable<String> getCouponRegionCollect(HashMap map) {
        // Same decode-or-empty rule as getCouponRegion, but the request is sent through
        // getReShopMall instead of getReMall.
        return  mRepositoryManager.obtainRetrofitService(UserService.class).getReShopMall(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !TextUtils.equals(response.data, "null")) {
                    String json = new String(Base64.decode(response.data, Base64.DEFAULT));
                    Log.e("print", "优惠券专区领取: " + json);
                    return json;
                } else {
                    return "";
                }
            }
        });
    }
}
