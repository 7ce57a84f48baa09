/*
 * Loads one page of the goods tied to a coupon. getData builds the request map with act
 * coupon_pro_list, couponid, page p and rollpage, all as strings. The map goes through
 * AppUtils.getHashMapData, getReMall sends it, and the response is mapped to a BindStoreDiscount.
 * On result "0" with data that is neither empty nor "null", the Base64 payload is decoded and
 * parsed as one JSON object; otherwise an empty BindStoreDiscount is emitted.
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
import com.calmeno.clb.mvp.contract.BindStoreDiscountContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.BindStoreDiscount;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class BindStoreDiscountModel extends BaseModel implements BindStoreDiscountContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BindStoreDiscountModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable getData(int page, int rollpage, String couponId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act","coupon_pro_list");
        map.put("couponid", couponId+"");
        map.put("p",page+"");
        map.put("rollpage",rollpage+"");
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, BindStoreDiscount>() {
                    @Override
                    public BindStoreDiscount apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // An empty object rather than null is the fallback, so a failed response
                        // still emits a value.
                        BindStoreDiscount bindStoreDiscount = new BindStoreDiscount();
                        if ( baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.data,Base64.DEFAULT));
                            LogUtils.i("print","<----优惠券详情列表--->"+json);
                            bindStoreDiscount = mGson.fromJson(json, new TypeToken<BindStoreDiscount>() {}.getType());
                        }
                        return bindStoreDiscount;
                    }
                });
    }
}
