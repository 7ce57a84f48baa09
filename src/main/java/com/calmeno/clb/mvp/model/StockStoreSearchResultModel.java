/*
 * Activity-scoped model for the stock store search result screen that sends every request through
 * UserService.getReMall as a parameter map. The goods detail, add-to-cart and cart queries decode
 * a Base64 data field and parse it with Gson into Goodsdetail or StockStoreProduct. They fall back
 * to an empty object when result is not "0" or data is blank or the text "null". The goods list
 * and brand category calls instead return the decoded JSON string, or an empty string, and leave
 * parsing to the caller. All methods return raw Observables, so callers must cast the emitted item
 * themselves.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StockStoreSearchResultContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class StockStoreSearchResultModel extends BaseModel implements StockStoreSearchResultContract.Model {
    /**
     * Parses every decoded payload and is cleared in onDestroy, so responses have to be mapped
     * before the model is destroyed.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StockStoreSearchResultModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getGoodsdetail(String id) {
        // The area comes from the UserManage singleton at call time, so each request carries
        // whatever address id is stored when this method runs.
        String baiduAddressId = UserManage.getInstance().getBaiduAddressId();
        HashMap<String,String> map = new HashMap<>();
        map.put("act","good_detail");
        map.put("area",baiduAddressId);
        map.put("id",id);
        // This map is passed through AppUtils.getHashMapData before sending; addStockStoreProduct
        // and the list calls instead send the caller's map as given.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(AppUtils.getHashMapData(map)).map(new Function<ReceiveData.BaseResponse, Goodsdetail>() {
            @Override
            public Goodsdetail apply(ReceiveData.BaseResponse base_response) throws Exception {
                // Logs the raw result and data before any check, so rejected responses are logged
                // too.
                LogUtils.i("print","NewStockStoreCommodity:商品详情1==》"+base_response.result+"  "+base_response.data);
                if (base_response.result.equals("0")
                        && !TextUtils.isEmpty(base_response.data)
                        && !base_response.data.equals("null")) {
                    // Base64.decode throws on malformed input, and RxJava delivers that as
                    // onError. The decoded bytes become JSON text in the platform default charset.
                    String data = new String(Base64.decode(base_response.data, Base64.DEFAULT));
                    LogUtils.i("print","NewStockStoreCommodity:商品详情2==》"+data);
                    return mGson.fromJson(data, new TypeToken<Goodsdetail>() {
                    }.getType());
                } else {
                    return new Goodsdetail();
                }
            }
        });
    }

    @Override
    public Observable addStockStoreProduct(HashMap<String,String> map) {
        // The caller's map is sent without the AppUtils.getHashMapData step and with nothing
        // added, so the caller must supply act and every other parameter.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map).map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
            @Override
            public StockStoreProduct apply(ReceiveData.BaseResponse base_response) throws Exception {
                if (base_response.result.equals("0")
                        && !TextUtils.isEmpty(base_response.data)
                        && !base_response.data.equals("null")) {
                    String data = new String(Base64.decode(base_response.data, Base64.DEFAULT));
                    LogUtils.i("print","添加购物车数据新==》"+data);
                    return mGson.fromJson(data, new TypeToken<StockStoreProduct>() {
                    }.getType());
                } else {
                    return new StockStoreProduct();
                }
            }
        });
    }

    @Override
    public Observable getCartsp() {
        HashMap<String,String> map = new HashMap<>();
        // Only act is set, with no user or area id added here.
        map.put("act","getcartsp");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(AppUtils.getHashMapData(map)).map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
            @Override
            public StockStoreProduct apply(ReceiveData.BaseResponse base_response) throws Exception {
                if (base_response.result.equals("0")
                        && !TextUtils.isEmpty(base_response.data)
                        && !base_response.data.equals("null")) {
                    String data = new String(Base64.decode(base_response.data, Base64.DEFAULT));
                    LogUtils.i("print","添加购物车数据==》"+data);
                    Log.i("getMallCartsp",data);
                    StockStoreProduct stockStoreProduct = mGson.fromJson(data, new TypeToken<StockStoreProduct>() {
                    }.getType());
                    // Serialises the parsed object again only to log it. This log shows just the
                    // fields Gson mapped, which can differ from the raw text logged above.
                    Log.i("getMallCartsp",mGson.toJson(stockStoreProduct));
                    return stockStoreProduct;
                } else {
                    return new StockStoreProduct();
                }
            }
        });
    }

    @Override
    public Observable getGoodListData(HashMap hashMap) {
        // The raw HashMap is cast to HashMap<String, String> without checking its entries, so
        // callers should put only string keys and values in it.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) hashMap).map(base_response -> {
            // Every path emits a String. It is the decoded JSON when result is "0" and data has
            // content. Otherwise it is "", including when result is "0" but data is empty or
            // "null", a case that is only logged.
            if (base_response.result.equals("0")) {
                if (!TextUtils.isEmpty(base_response.data) && !base_response.data.equals("null")) {
                    String data = new String(Base64.decode(base_response.data, Base64.DEFAULT));
                    Log.e("print", "普通商品列表: " + data);
                    return data;
                } else
                    Log.e("print", "普通商品列表");
            }
            return "";
        });
    }

    @Override
    public Observable getBrandCatList(HashMap hashMap) {
        // Follows the same flow as getGoodListData with a different log message: decoded JSON on
        // success, "" otherwise, so callers should test for "" before parsing.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) hashMap).map(base_response -> {
            if (base_response.result.equals("0")) {
                if (!TextUtils.isEmpty(base_response.data) && !base_response.data.equals("null")) {
                    String data = new String(Base64.decode(base_response.data, Base64.DEFAULT));
                    Log.e("print", "品牌分类信息: " + data);
                    return data;
                } else
                    Log.e("print", "品牌分类信息");
            }
            // An empty string also covers a non-"0" result, which is not logged at all.
            return "";
        });
    }

}
