/*
 * Activity-scoped model that turns UserService calls into typed Observables for product detail,
 * cart, delivery check, address and region data. Every method gets the Retrofit service from the
 * repository manager, makes one call and maps its BaseResponse. All methods except editAddress
 * Base64-decode the payload and parse it with the injected Gson only when the status is "0" and
 * the payload is neither empty nor the text "null". Otherwise they emit an empty object or list
 * instead of an error. The injected Gson is the only shared state the mappers read, and onDestroy
 * clears it, so responses must be mapped before the model is destroyed.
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
import com.calmeno.clb.mvp.contract.OneKeyBehalfDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.OneKeyProductInfo;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OneKeyBehalfDetailModel extends BaseModel implements OneKeyBehalfDetailContract.Model {
    /**
     * Set by field injection after the constructor returns; the parsing mappers read it only when
     * a response arrives.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger builds the model through this constructor. The manager handed to the superclass is
     * what the request methods reach as mRepositoryManager.
     */
    @Inject
    public OneKeyBehalfDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Superclass cleanup runs first, then both fields are cleared. Any parsing mapper that
        // runs after this fails on the null mGson, so pending requests need to finish or be
        // disposed before this call.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取商品详情
     */
    @Override
    public Observable getGoodsdetail(String id, String propertyid) {
        // Requests sent to getReDistributionMall differ only by their map entries. This one sends
        // act "oneGoodsInfo" with the product id and propertyid, and the map is passed through
        // AppUtils.getHashMapData before sending.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act", "oneGoodsInfo");
        hashMap.put("id", id);
        hashMap.put("propertyid", propertyid);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReDistributionMall(AppUtils.getHashMapData(hashMap))
                .map(new Function<ReceiveData.BaseResponse, OneKeyProductInfo>() {
                    @Override
                    public OneKeyProductInfo apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Logs the whole raw response, still-encoded payload included, before any
                        // status check.
                        Log.i("oneGoodsInfo", mGson.toJson(baseResponse));

                        // The result field must be non-null, or equals throws and the Observable
                        // emits an error. An empty payload or the literal text "null" counts as no
                        // data. For example, result "0" with data "null" skips decoding and yields
                        // a blank OneKeyProductInfo.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            // Base64.decode throws IllegalArgumentException on a malformed
                            // payload, which reaches subscribers as onError. The bytes become a
                            // String in the platform default charset.
                            String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.i("oneGoodsInfo", "商品详情==》" + s);
                            // The anonymous TypeToken subclass carries the target type to Gson.
                            // Malformed JSON makes fromJson throw, which also errors the stream.
                            OneKeyProductInfo stockStoreProduct = mGson.fromJson(s, new TypeToken<OneKeyProductInfo>() {
                            }.getType());
                            Log.i("oneGoodsInfo", mGson.toJson(stockStoreProduct));
                            return stockStoreProduct;
                        }
                        // Subscribers receive a default-constructed object, not an error, when the
                        // status is not "0" or no payload arrived.
                        return new OneKeyProductInfo();
                    }
                });
    }

    /**
     * 添加数据 更新数据
     */
    @Override
    public Observable addStockStoreProduct(String productid, String propertyid, String numbers) {
        // Adding and updating share one request with act "addEditMallCart". The quantity is sent
        // as the caller's numbers string, exactly as given.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act", "addEditMallCart");
        hashMap.put("productid", productid);
        hashMap.put("propertyid", propertyid);
        hashMap.put("numbers", numbers);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReDistributionMall(AppUtils.getHashMapData(hashMap))
                .map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Same guard as the detail request: a non-"0" status or an empty or "null"
                        // payload yields an empty StockStoreProduct.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "添加购物车数据==》" + s);
                            StockStoreProduct stockStoreProduct = mGson.fromJson(s, new TypeToken<StockStoreProduct>() {
                            }.getType());
                            return stockStoreProduct;
                        }
                        return new StockStoreProduct();
                    }
                });
    }

    @Override
    public Observable getCartsp() {
        // Only the act key is sent, so no product data goes with the request. The reply is parsed
        // into the same StockStoreProduct type the add call returns.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act", "getMallCartsp");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReDistributionMall(AppUtils.getHashMapData(hashMap))
                .map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "添加购物车数据==》" + s);
                            StockStoreProduct stockStoreProduct = mGson.fromJson(s, new TypeToken<StockStoreProduct>() {
                            }.getType());
                            return stockStoreProduct;
                        }
                        return new StockStoreProduct();
                    }
                });
    }

    @Override
    public Observable getCheckJDdelivery(String productId) {
        // The address id here, and the token in the next call, are read when this method runs, not
        // when the Observable is subscribed. getUser() must return a user or this throws before
        // any request is made.
        String addressId = UserManage.getInstance().getBaiduAddressId();
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCheckJDdelivery("checkJDDelivery", UserManage.getInstance().getUser().token, productId, addressId)
                .map(new Function<ReceiveData.BaseResponse, Goodsdetail.JdextraBean>() {
                    @Override
                    public Goodsdetail.JdextraBean apply(com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse baseResponse) throws Exception {
                        // This service's response is read through the capitalised Result and Data
                        // fields. The act-based requests above read the lower-case result and data
                        // instead.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "京东地址信息==》" + s);
                            Goodsdetail.JdextraBean jdextraBean = mGson.fromJson(s, new TypeToken<Goodsdetail.JdextraBean>() {
                            }.getType());
                            return jdextraBean;
                        }
                        // Fallback is an empty JdextraBean rather than null or an error.
                        return new Goodsdetail.JdextraBean();
                    }
                });

    }

    @Override
    public Observable getAddressDatas() {
        // Loads the saved addresses in one request using fixed arguments. The token is read at
        // call time.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAddressList("getlist", UserManage.getInstance().getUser().token, 1, 999)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A matching response is parsed directly into the list that is returned.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "地址列表==》" + s);
                            return mGson.fromJson(s, new TypeToken<ArrayList<Address>>() {
                            }.getType());
                        }
                        // A failed status or missing payload yields an empty list, so subscribers
                        // never receive null here.
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable editAddress(HashMap<String, String> hashMap) {
        // The caller's map goes to EditAddress unchanged. The response payload is never read; only
        // the status decides the Boolean.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .EditAddress(hashMap)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // True only for Result "0". For example, Result "1" emits false rather
                        // than an error, so subscribers must check the value.
                        if (baseResponse.Result.equals("0")){
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
    }

    /**获取纳新商品详情*/
    @Override
    public Observable getNewcomerAreaGoodsdetail(String id) {
        // Address id and token are read at call time, as in the delivery check. The request uses
        // act "unconsume_region_product_detail" and the given product id.
        String addressid = UserManage.getInstance().getBaiduAddressId();
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getGoodsdetail("unconsume_region_product_detail", UserManage.getInstance().getUser().token, id, addressid)
                .map(new Function<ReceiveData.BaseResponse, Goodsdetail>() {
                    @Override
                    public Goodsdetail apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Decoded JSON is parsed straight into a Goodsdetail. A non-"0" status or
                        // an empty or "null" payload falls through to an empty Goodsdetail.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "商品详情==》" + s);
                            return mGson.fromJson(s, new TypeToken<Goodsdetail>() {
                            }.getType());
                        }
                        return new Goodsdetail();
                    }
                });
    }

    /**
     * 获取地区列表
     */
    @Override
    public Observable<ArrayList<Address1>> getAddress(String token, String cityId, String areaId) {
        // Sends the current user's token, then the action name, then cityId and areaId, in the
        // order this service method takes them. The token is read at call time.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAddressInfo(UserManage.getInstance().getUser().token, "getAddressInfo", cityId, areaId)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address1>>() {

                    @Override
                    public ArrayList<Address1> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A failed status or missing payload yields an empty list, never null.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "0000----" + s);
                            return mGson.fromJson(s, new TypeToken<ArrayList<Address1>>() {
                            }.getType());
                        }
                        return new ArrayList<>();
                    }
                });
    }

}
