/*
 * Fetches the pieces of the recommend page (a brand list, several banners, product and promotion
 * lists, district columns and activity goods) from the mall service and returns each one as
 * decoded text. Every method does the same steps: it gets UserService from the repository manager,
 * sends getReMall or getReShopMall with the caller's map, and turns the response envelope into a
 * String. A response is a success only when result equals "0" and data is neither empty nor the
 * literal text "null". On success data is Base64-decoded and logged; in every other case the
 * emitted value is an empty string. Nothing is parsed here, so subscribers receive the raw decoded
 * text.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewStockStoreRecommendContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * ================================================
 * 推荐页面 model
 * ================================================
 */
@FragmentScope
public class NewStockStoreRecommendModel extends BaseModel implements NewStockStoreRecommendContract.Model {

    /**
     * Set by field injection after the constructor has run, and set back to null by onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    /**
     * Only the repository manager arrives through the constructor; BaseModel exposes it as
     * mRepositoryManager, which every request below uses to obtain UserService.
     */
    @Inject
    public NewStockStoreRecommendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs the BaseModel teardown first and then drops the injected references, so the model no
     * longer holds the Application or the Gson instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The only method here that declares Observable<String> and passes the raw map without a cast;
     * it also calls getReShopMall rather than getReMall.
     */
    @Override
    public Observable<String> getBrandList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReShopMall(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // If the result field is null, equals throws a NullPointerException inside
                        // map, and RxJava delivers it to the subscriber as an error rather than an
                        // empty string.
                        if(baseResponse.result.equals("0")){
                            // An empty payload and the four-letter text "null" both count as no
                            // data, so a "0" result with either one falls through to the empty
                            // string.
                            if(!TextUtils.isEmpty(baseResponse.data)&&!TextUtils.equals(baseResponse.data,"null")) {
                                // Malformed Base64 makes decode throw IllegalArgumentException,
                                // which also surfaces as an error. The bytes become text in the
                                // platform default charset, which is UTF-8 on Android. For
                                // example, data "e30=" decodes to "{}".
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "精选品牌列表: "+data);
                                return data;
                            }
                        }
                        // One fallback value covers both a result other than "0" and a missing
                        // payload, so the subscriber cannot tell a rejected call from an empty
                        // answer.
                        return "";
                    }
                });
    }

    /**
     * Uses the same envelope handling as getBrandList, but against getReMall. The cast to
     * HashMap<String, String> is unchecked because of erasure, so a map holding non-String values
     * still reaches getReMall. The raw Observable emits Object values that are Strings.
     */
    @Override
    public Observable getBannerList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) map).map(baseResponse -> {
            if(baseResponse.result.equals("0")){
                if(!TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")) {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "首页各种展示图: "+data);
                    return data;
                }else {
                    // Unlike getBrandList, this branch logs when the result is "0" but there is no
                    // payload. A result other than "0" is not logged at all.
                    Log.e("print", "getProductList: +首页各种展示图");
                }
            }
            return "";
        });
    }

    /**
     * Calls getReShopMall like getBrandList; the rest of the body is identical to getBannerList.
     */
    @Override
    public Observable getActivityBanner(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReShopMall((HashMap<String, String>) map).map(baseResponse -> {
            if(baseResponse.result.equals("0")){
                if(!TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")) {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "单品、品牌促销banner: "+data);
                    return data;
                }else {
                    Log.e("print", "getProductList: +单品、品牌促销banner");
                }
            }
            return "";
        });
    }

    /**
     * Sends the same request and decodes the same way as getBannerList; the two differ only in
     * their log text. Which content comes back depends entirely on the parameters in map.
     */
    @Override
    public Observable getSeckillBanner(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) map).map(baseResponse -> {
            if(baseResponse.result.equals("0")){
                if(!TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")) {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "首页秒杀banner: "+data);
                    return data;
                }else {
                    Log.e("print", "getProductList: +首页秒杀banner");
                }
            }
            return "";
        });
    }

    /**
     * Same flow as getBannerList. The log in the no-data branch names getProductList, the same
     * label the two banner methods above reuse.
     */
    @Override
    public Observable getProductList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) map).map(baseResponse -> {
            if(baseResponse.result.equals("0")){
                if(!TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")) {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "推荐页面商品列表: "+data);
                    return data;
                }else {
                    Log.e("print", "getProductList: +推荐页面商品列表");
                }
            }
            return "";
        });
    }

    /**
     * getHomeBrand, getHomeGoods, getDistrictIndex, getBottomDistrictBanner, getBottomDistrictList
     * and getActivityIndex each copy getBannerList's body and differ only in log text. A change to
     * the envelope check or to the decoding therefore has to be repeated in every one of them.
     */
    @Override
    public Observable getHomeBrand(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) map).map(baseResponse -> {
            if(baseResponse.result.equals("0")){
                if(!TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")) {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "品牌促销列表: "+data);
                    return data;
                }else {
                    Log.e("print", "品牌促销列表");
                }
            }
            return "";
        });
    }

    /**
     * Same request path as getHomeBrand; its no-data log omits the method name and shows only the
     * label.
     */
    @Override
    public Observable getHomeGoods(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) map).map(baseResponse -> {
            if(baseResponse.result.equals("0")){
                if(!TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")) {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "单品促销列表: "+data);
                    return data;
                }else {
                    Log.e("print", "单品促销列表");
                }
            }
            return "";
        });
    }

    /**
     * Same getReMall wrapper; the map alone decides which content the server returns.
     */
    @Override
    public Observable getDistrictIndex(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) map).map(baseResponse -> {
            if(baseResponse.result.equals("0")){
                if(!TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")) {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "首页专区栏目: "+data);
                    return data;
                }else {
                    Log.e("print", "首页专区栏目");
                }
            }
            return "";
        });
    }

    /**
     * Same envelope rule: result "0" plus a non-empty payload that is not "null", otherwise "".
     */
    @Override
    public Observable getBottomDistrictBanner(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) map).map(baseResponse -> {
            if(baseResponse.result.equals("0")){
                if(!TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")) {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "底部专区导航栏: "+data);
                    return data;
                }else {
                    Log.e("print", "底部专区导航栏");
                }
            }
            return "";
        });
    }

    /**
     * Same wrapper as getBottomDistrictBanner, with a different log label.
     */
    @Override
    public Observable getBottomDistrictList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) map).map(baseResponse -> {
            if(baseResponse.result.equals("0")){
                if(!TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")) {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "底部专区列表: "+data);
                    return data;
                }else {
                    Log.e("print", "底部专区列表");
                }
            }
            return "";
        });
    }

    /**
     * The last copy of the pattern; as with the others, an empty string reaches the subscriber for
     * both a rejected result and a "0" result that has no data.
     */
    @Override
    public Observable getActivityIndex(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) map).map(baseResponse -> {
            if(baseResponse.result.equals("0")){
                if(!TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")) {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "首页活动商品: "+data);
                    return data;
                }else {
                    Log.e("print", "首页活动商品");
                }
            }
            return "";
        });
    }
}
