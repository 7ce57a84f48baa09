/*
 * Activity-scoped model that sends parameter maps to the UserService mall endpoints and maps each
 * BaseResponse into a result. The detail and cart calls parse the Base64-decoded payload into
 * typed objects with the injected Gson. The list, brand and banner calls emit the decoded JSON as
 * a plain String and leave parsing to the subscriber. In every method, a status other than "0" or
 * an empty or "null" payload produces an empty result rather than an error.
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
import com.calmeno.clb.mvp.contract.OneKeyBehalfContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.OneKeyProductInfo;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OneKeyBehalfModel extends BaseModel implements OneKeyBehalfContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger builds the model through this constructor; mGson and mApplication are filled by field
     * injection afterwards.
     */
    @Inject
    public OneKeyBehalfModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clearing mGson means a typed mapper that runs after this fails. The three
        // String-returning mappers below never touch mGson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取商品详情
     */
    @Override
    public Observable getGoodsdetail(HashMap hashMap) {
        // The caller's map is sent as given, without the AppUtils.getHashMapData step that
        // getCartsp applies, so the caller supplies the act key and every other entry.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReDistributionMall(hashMap).map(new Function<ReceiveData.BaseResponse, OneKeyProductInfo>() {
                    @Override
                    public OneKeyProductInfo apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // result must be non-null and equal "0", and the payload must be neither
                        // empty nor "null". Anything else yields an empty OneKeyProductInfo.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "商品详情2==》" + s);
                            return mGson.fromJson(s, new TypeToken<OneKeyProductInfo>() {
                            }.getType());
                        }
                        return new OneKeyProductInfo();
                    }
                });
    }

    /**
     * 添加数据 更新数据
     */
    @Override
    public Observable addStockStoreProduct(HashMap<String, String> hashMap) {
        // Uses the same pass-through of the caller's map as getGoodsdetail, but parses the reply
        // into StockStoreProduct.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReDistributionMall(hashMap).map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A failed status or missing payload returns an empty StockStoreProduct
                        // rather than an error.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "添加购物车数据新==》" + s);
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
        // Unlike the two calls above, this method builds its own map holding only the act key and
        // passes it through AppUtils.getHashMapData.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act", "getMallCartsp");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReDistributionMall(AppUtils.getHashMapData(hashMap))
                .map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "添加购物车数据==》" + s);
                            // Logs the decoded JSON, and after parsing logs the object serialised
                            // back with mGson, so the input and the mapped result can be compared.
                            Log.i("getMallCartsp", s);
                            StockStoreProduct stockStoreProduct = mGson.fromJson(s, new TypeToken<StockStoreProduct>() {
                            }.getType());
                            Log.i("getMallCartsp", mGson.toJson(stockStoreProduct));
                            return stockStoreProduct;
                        }
                        return new StockStoreProduct();
                    }
                });
    }

    //获商品列表
    @Override
    public Observable getGoodListData(HashMap map) {
        // The cast is unchecked, so at runtime it succeeds for any HashMap whatever its entry
        // types.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReDistributionMall((HashMap<String, String>) map).map(reslut -> {
                    // Starts as the empty string, which is what subscribers get for a non-"0"
                    // status or a missing payload. The decoded JSON replaces it only on success.
                    // For example, result "0" with data "null" logs the short message and emits
                    // "", and result "1" emits "" without logging.
                    String data = "";
                    if (reslut.result.equals("0")) {
                        if (!TextUtils.isEmpty(reslut.data) && !reslut.data.equals("null")) {
                            String productData = new String(Base64.decode(reslut.data, Base64.DEFAULT));
                            data = productData;
                            Log.e("print", "一件代发商品列表: " + productData);
                        } else {
                            Log.e("print", "一件代发商品列表");
                        }
                    }
                    return data;
                });
    }

    //获取品牌信息
    @Override
    public Observable getBrandCatList(HashMap map) {
        // Uses the same String-returning pattern as the product list, but sends through getReMall
        // instead of getReDistributionMall.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall((HashMap<String, String>) map).map(reslut -> {
                    // An empty string means a failed status or no payload; otherwise the decoded
                    // JSON is emitted unparsed.
                    String data = "";
                    if (reslut.result.equals("0")) {
                        if (!TextUtils.isEmpty(reslut.data) && !reslut.data.equals("null")) {
                            String catsData = new String(Base64.decode(reslut.data, Base64.DEFAULT));
                            data = catsData;
                            Log.e("print", "品牌分类信息: " + catsData);
                        } else {
                            Log.e("print", "品牌分类信息");
                        }
                    }
                    return data;
                });
    }

    @Override
    public Observable getBannerList(HashMap map) {
        // Banner data follows the brand call exactly: getReMall, then decoded JSON or an empty
        // string.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall((HashMap<String, String>) map).map(reslut -> {
                    String data = "";
                    if (reslut.result.equals("0")) {
                        if (!TextUtils.isEmpty(reslut.data) && !reslut.data.equals("null")) {
                            String bannerData = new String(Base64.decode(reslut.data, Base64.DEFAULT));
                            data = bannerData;
                            Log.e("print", "banner: " + bannerData);
                        } else {
                            Log.e("print", "getProductList: +banner");
                        }
                    }
                    return data;
                });
    }
}
