/*
 * Backs the activity zone screen with four calls to the mall endpoint getReMall, each getting the
 * Retrofit UserService from the repository manager at call time. A reply counts as success when
 * result is "0" and data is neither empty nor the text "null". Its data is then Base64-decoded and
 * either returned as text or parsed by Gson into Goodsdetail or StockStoreProduct. Any other reply
 * becomes "" or a newly built empty entity, so subscribers get a value rather than an error; a
 * malformed Base64 or JSON payload still throws inside map and arrives as onError.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewStockStoreActZhuanQuContract;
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

/**
 * 活动专区: the zone's content (act district_detail) as decoded text, product details for the spec
 * picker, and the mall cart.
 */
@ActivityScope
public class NewStockStoreActZhuanQuModel extends BaseModel implements NewStockStoreActZhuanQuContract.Model {

    /**
     * Parses the decoded goods and cart payloads; set by the constructor and nulled in onDestroy.
     */
    private Gson mGson;

    private Application mApplication;

    /**
     * Constructor injection, so mGson and mApplication are set before any request method can run.
     */
    @Inject
    public NewStockStoreActZhuanQuModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * 专区详情: the decoded payload, or "" when the call fails or the payload is empty.
     */
    @Override
    public Observable<String> getDistrictDetail(HashMap map) {
        // The map is cast unchecked and sent as given, so it must already carry every parameter,
        // act included.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall((HashMap<String, String>) map).map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Because equals is called on result, a null result throws here and
                        // reaches the subscriber as onError.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            // new String uses the platform default charset, which is UTF-8 on
                            // Android.
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "活动专区==》" + data);
                            return data;
                        }
                        // A failed reply and an empty payload both give "", so the caller must
                        // treat "" as no content.
                        return "";
                    }
                });
    }

    /**
     * 商品详情
     */
    @Override
    public Observable<Goodsdetail> getGoodsdetail(String product_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "good_detail");
        // The area is read from UserManage at call time, so the detail follows whichever address
        // id is stored when the request is built.
        map.put("area", UserManage.getInstance().getBaiduAddressId());
        map.put("id", product_id);
        // Unlike getDistrictDetail, this map goes through AppUtils.getHashMapData before it is
        // sent.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall(AppUtils.getHashMapData(map)).map(new Function<ReceiveData.BaseResponse, Goodsdetail>() {
                    @Override
                    public Goodsdetail apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "活动专区:商品详情==》" + data);
                            // A payload that is not valid Goodsdetail JSON throws here and reaches
                            // the subscriber as onError.
                            return mGson.fromJson(data, new TypeToken<Goodsdetail>() {
                            }.getType());
                        }
                        // An empty Goodsdetail rather than null, because RxJava 2 map may not emit
                        // null.
                        return new Goodsdetail();
                    }
                });
    }

    /**
     * 查询购物车数据接口
     */
    @Override
    public Observable<StockStoreProduct> getCartsp() {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("act", "getcartsp");
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall(AppUtils.getHashMapData(parms)).map(this::toProduct);
    }

    /**
     * 添加购物车接口: the map is sent as given, act included.
     */
    @Override
    public Observable<StockStoreProduct> addStockStoreProduct(HashMap<String, String> parms) {
        // Shares toProduct with getCartsp, so adding to the cart and querying it yield the same
        // StockStoreProduct shape and the same empty fallback.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall(parms).map(this::toProduct);
    }

    /**
     * Maps cart replies for getCartsp and addStockStoreProduct: decoded JSON becomes a
     * StockStoreProduct, and a failure gives an empty one so map never emits null.
     */
    private StockStoreProduct toProduct(ReceiveData.BaseResponse baseResponse) {
        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
            LogUtils.i("print", "购物车数据==》" + data);
            return mGson.fromJson(data, new TypeToken<StockStoreProduct>() {
            }.getType());
        }
        return new StockStoreProduct();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once nulled, a goods or cart reply that still arrives with result "0" throws at mGson
        // and reaches the subscriber as onError.
        this.mGson = null;
        this.mApplication = null;
    }
}
