/*
 * Backs the newcomer area screen with four requests that all go through UserService.getReMall and
 * differ only in the params the caller builds. Three of them decode the Base64 data field and pass
 * the raw JSON text on as a String, leaving parsing to the subscriber. getGoodsdetail instead
 * parses the text into a RegionGoodsDetail with the injected Gson. A failed or empty reply becomes
 * an empty value rather than an error, so subscribers must check for "" or an empty object.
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
import com.calmeno.clb.mvp.contract.NewcomerAreaContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.RegionGoodsDetail;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewcomerAreaModel extends BaseModel implements NewcomerAreaContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewcomerAreaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references. getGoodsdetail reads mGson for each reply, so no reply
        // should be mapped after this.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable get_unconsume_region(HashMap params) {
        // The raw HashMap is cast unchecked to HashMap<String, String>. Generics are erased at
        // runtime, so a non-String entry is not caught here, only where it is later read as a
        // String.
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) params).map(response -> {
            String list;
            // Returns "" both when result is not "0" and when data is empty or the text "null",
            // but only the second case is logged. For example, result "1" returns "" with no log
            // line.
            if (response.result.equals("0")) {
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    // The decoded bytes become text in the platform default charset. A malformed
                    // Base64 payload throws, and the observable ends in onError.
                    list = new String(Base64.decode(response.data, Base64.DEFAULT));
                    Log.e("print", "新人专区: " + list);
                    return list;
                } else {
                    Log.e("print", "getProductList: " + "+新人专区");
                }
            }
            return "";
        });
    }

    @Override
    public Observable get_unconsume_region_product(HashMap params) {
        // Follows the same decode-or-empty-string rule as get_unconsume_region; only the log label
        // differs.
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) params).map(response -> {
            String list;
            if (response.result.equals("0")) {
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    list = new String(Base64.decode(response.data, Base64.DEFAULT));
                    Log.e("print", "新人专区商品: " + list);
                    return list;
                } else {
                    Log.e("print", "getProductList: " + "+新人专区商品");
                }
            }
            return "";
        });
    }

    @Override
    public Observable get_has_shopping(HashMap params) {
        // Follows the same rule again. The caller gets the decoded JSON text and must interpret it
        // itself.
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) params).map(response -> {
            String list;
            if (response.result.equals("0")) {
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    list = new String(Base64.decode(response.data, Base64.DEFAULT));
                    Log.e("print", "检测店铺是否下单: " + list);
                    return list;
                } else {
                    Log.e("print", "getProductList: " + "+检测店铺是否下单");
                }
            }
            return "";
        });
    }

    @Override
    public Observable getGoodsdetail(HashMap<String, String> params) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(params).map(new Function<ReceiveData.BaseResponse, RegionGoodsDetail>() {
            @Override
            public RegionGoodsDetail apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Matches NewcomerAreaDetailModel.getGoodsdetail: all three checks must hold,
                // otherwise an empty RegionGoodsDetail is emitted.
                if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                    String  regionGoodsDetail = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    LogUtils.i("print","商品详情==》"+regionGoodsDetail);
                  return mGson.fromJson(regionGoodsDetail,
                            new TypeToken<RegionGoodsDetail>(){}.getType());
                }
                return new RegionGoodsDetail();
            }
        });
    }
}
