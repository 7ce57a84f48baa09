/*
 * Serves the new-product zone screen through getReMall: a goods list, a single goods detail and an
 * add-to-cart request. The list and cart calls return the decoded JSON string or an empty string.
 * The detail call builds its own request with action "new_goods_region_detail" and parses the
 * reply into a Goodsdetail with the injected Gson. Gson and the Application are field-injected at
 * fragment scope and nulled in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.StoreNewProductZoneContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class StoreNewProductZoneModel extends BaseModel implements StoreNewProductZoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreNewProductZoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable getNewGoodsRegionDetail(HashMap hashMap) {
        // The raw map is cast to HashMap<String, String>; generics are erased, so non-String
        // values are not caught here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) hashMap).map(baseResponse -> {
            // When result is "0" but the payload is blank or "null", only a log line is written.
            // Any other result skips logging, and both cases return the empty string below.
            if (baseResponse.result.equals("0")) {
                if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                    String json = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "新品专区商品列表: " + json);
                    return json;
                } else {
                    Log.e("print", "新品专区商品列表");
                }
            }
            return "";
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getGoodsdetail(String goodId) {
        // The request is assembled here from the goods id; a null goodId is stored as a null map
        // value.
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("act", "new_goods_region_detail");
        mapData.put("id", goodId);

        // The prepared map is passed through AppUtils.getHashMapData before it is sent.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(AppUtils.getHashMapData(mapData)).map(new Function<ReceiveData.BaseResponse, Goodsdetail>() {
            @Override
            public Goodsdetail apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                    String json = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    LogUtils.i("print", "新品:商品详情2==》" + json);
                    return mGson.fromJson(json, new TypeToken<Goodsdetail>() {}.getType());
                } else {
                    // A failed or empty reply yields a new, default Goodsdetail, so subscribers
                    // get an object rather than an error.
                    return new Goodsdetail();
                }
            }
        });
    }

    @Override
    public Observable addNewGoodsRegionCart(HashMap hashMap) {
        // Same decode-or-empty handling as the goods list, applied to the add-to-cart reply.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) hashMap).map(baseResponse -> {
            if (baseResponse.result.equals("0")) {
                if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                    String json = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "添加购物车: " + json);
                    return json;
                } else {
                    Log.e("print", "添加购物车");
                }
            }
            return "";
        });
    }
}
