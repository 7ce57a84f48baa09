/*
 * Backs the seckill screens: a list call, a detail-list call, a reminder call and one goods
 * detail. The list and detail-list calls use getReMall and the reminder uses getNewMall. Each of
 * these returns the Base64-decoded JSON string, or an empty string when the result isn't "0" or
 * the payload is blank or "null". The goods-detail call builds its own request with action
 * "seckill_detail" and parses the reply into a Goodsdetail through the injected Gson, falling back
 * to an empty Goodsdetail.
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
import com.calmeno.clb.mvp.contract.StoreSeckillContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class StoreSeckillModel extends BaseModel implements StoreSeckillContract.Model {
    /**
     * Field-injected after construction and cleared in onDestroy; only the goods-detail parsing
     * reads mGson.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreSeckillModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getSeckillList(HashMap hashMap) {
        // This is an unchecked cast of the raw map; erased generics mean wrong value types pass
        // unnoticed until they are used.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) hashMap).map(baseResponse -> {
            if (baseResponse.result.equals("0")) {
                if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                    String json = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "秒杀活动列表: " + json);
                    return json;
                } else {
                    // Reached only when result is "0" with a blank or "null" payload; a failing
                    // result code falls straight to the empty return.
                    Log.e("print", "getProductList: +秒杀活动列表");
                }
            }
            return "";
        });
    }

    @Override
    public Observable getSeckillDetail(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) hashMap).map(baseResponse -> {
            if (baseResponse.result.equals("0")) {
                if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                    String json = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "秒杀商品列表: " + json);
                    return json;
                } else {
                    Log.e("print", "getProductList: +秒杀商品列表");
                }
            }
            return "";
        });
    }

    @Override
    public Observable getSeckillRemind(HashMap hashMap) {
        // This call goes to getNewMall, whose reply is read through the capitalized Result and
        // Data fields instead of result and data.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMall((HashMap<String, String>) hashMap).map(baseResponse -> {
            if (baseResponse.Result.equals("0")) {
                if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                    String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    Log.e("print", "秒杀提醒" + json);
                    return json;
                } else {
                    Log.e("print", "getProductList: +秒杀提醒");
                }
            }
            return "";
        });
    }

    @Override
    public Observable getNewcomerAreaGoodsdetail(String goodId) {
        // Builds the request from the goods id with action "seckill_detail", so callers pass only
        // the id.
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("act", "seckill_detail");
        mapData.put("id", goodId);

        // The map is passed through AppUtils.getHashMapData before being sent, matching
        // getGoodsdetail in the new-product model.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(AppUtils.getHashMapData(mapData)).map(new Function<ReceiveData.BaseResponse, Goodsdetail>() {
            @Override
            public Goodsdetail apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                    String json = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    LogUtils.i("print", "商品详情==》" + json);
                    // A payload that isn't a JSON object for Goodsdetail makes fromJson throw,
                    // which reaches the subscriber as an error. Blank or failed replies yield a
                    // new default Goodsdetail.
                    return mGson.fromJson(json, new TypeToken<Goodsdetail>() {}.getType());
                } else {
                    return new Goodsdetail();
                }
            }
        });
    }
}
