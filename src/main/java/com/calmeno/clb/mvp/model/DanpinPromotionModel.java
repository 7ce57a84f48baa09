/*
 * Fetches mall data for the single-item promotion screen through UserService.getReMall: a paged
 * promotion list, a product's details, the cart contents and an add-to-cart call. Each request
 * returns an RxJava observable whose map step decides success. Result "0" with a non-empty,
 * non-"null" payload counts as success, and the payload is Base64-decoded and parsed with Gson.
 * Any other response becomes an empty list or a freshly constructed empty entity instead of an
 * error. Gson and Application come in through the constructor and are cleared in onDestroy, while
 * each map step reads Gson only when its response arrives.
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
import com.calmeno.clb.mvp.contract.DanpinPromotionContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.DanpinPromotion;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class DanpinPromotionModel extends BaseModel implements DanpinPromotionContract.Model {

    /**
     * Constructor-injected here, unlike the field-injected sibling models. Every map step reads it
     * at the moment a response arrives.
     */
    private Gson mGson;

    private Application mApplication;

    @Inject
    public DanpinPromotionModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * 单品促销列表
     */
    @Override
    public Observable<ArrayList<DanpinPromotion>> getData(int p, int rollpage) {
        // p and rollpage are sent as decimal strings; for example 2 and 10 become "2" and "10"
        // next to act "unique_product_list".
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "unique_product_list");
        map.put("p", p + "");
        map.put("rollpage", rollpage + "");
        // The map is handed to AppUtils.getHashMapData, and getReMall receives that method's
        // result rather than the raw map.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall(AppUtils.getHashMapData(map)).map(new Function<ReceiveData.BaseResponse, ArrayList<DanpinPromotion>>() {
                    @Override
                    public ArrayList<DanpinPromotion> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // All three checks must pass. Because result is tested first, a failed
                        // response that still carries a payload yields an empty list.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "----单品促销--->" + data);
                            // The anonymous TypeToken subclass keeps the generic element type at
                            // runtime, so Gson builds DanpinPromotion objects rather than untyped
                            // maps.
                            return mGson.fromJson(data, new TypeToken<ArrayList<DanpinPromotion>>() {
                            }.getType());
                        } else {
                            return new ArrayList<DanpinPromotion>();
                        }
                    }
                });
    }

    /**
     * 商品详情
     */
    @Override
    public Observable<Goodsdetail> getGoodsdetail(String product_id) {
        // The area value is read from the shared UserManage singleton at call time, so a change to
        // the stored value affects the next detail request.
        String areaData = UserManage.getInstance().getBaiduAddressId();
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "good_detail");
        map.put("area", areaData);
        map.put("id", product_id);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall(AppUtils.getHashMapData(map)).map(new Function<ReceiveData.BaseResponse, Goodsdetail>() {
                    @Override
                    public Goodsdetail apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Logs the result and the still-encoded payload before any check, so
                        // failed responses also show up in the log.
                        LogUtils.i("print",  "商品详情:商品详情1==》" + baseResponse.result + "  " + baseResponse.data);
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "商品详情:商品详情2==》" + data);
                            return mGson.fromJson(data, new TypeToken<Goodsdetail>() {
                            }.getType());
                        } else {
                            // On failure callers receive an empty Goodsdetail and must tell it
                            // apart from real data by its contents.
                            return new Goodsdetail();
                        }
                    }
                });
    }

    /**
     * 查询购物车数据接口
     */
    @Override
    public Observable<StockStoreProduct> getCartsp() {
        HashMap<String, String> parms = new HashMap<>();
        // The cart query carries no item parameters, only the action name.
        parms.put("act", "getcartsp");
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMall(AppUtils.getHashMapData(parms))
                .map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Serializes the whole response with Gson for logging, including the
                        // still-encoded payload.
                        Log.i("getMallCartsp", mGson.toJson(baseResponse));
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "查询购物车数据==》" + data);
                            Log.i("getCartsp", data);
                            StockStoreProduct sp = mGson.fromJson(data, new TypeToken<StockStoreProduct>() {
                            }.getType());
                            Log.i("getCartsp", mGson.toJson(sp));
                            return sp;
                        } else {
                            return new StockStoreProduct();
                        }
                    }
                });
    }

    /**
     * 添加购物车接口
     */
    @Override
    public Observable<StockStoreProduct> addStockStoreProduct(HashMap<String, String> parms) {
        // Unlike the other three requests here, the caller's map goes to getReMall as given,
        // without AppUtils.getHashMapData. The caller therefore supplies the complete parameter
        // set.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMall(parms)
                .map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "添加购物车数据新==》" + data);
                            StockStoreProduct sp = mGson.fromJson(data, new TypeToken<StockStoreProduct>() {
                            }.getType());
                            return sp;
                        } else {
                            return new StockStoreProduct();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Runs the BaseModel teardown first, then drops the Gson and Application references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
