/*
 * Fetches the data a special-sale product detail screen needs and turns each server reply into a
 * typed object or a string. Every method calls the Retrofit UserService obtained from the
 * repository manager and returns an Observable whose map step checks the result code,
 * Base64-decodes the payload and parses it with the injected Gson. A failed or empty reply becomes
 * an empty object, an empty list, false or an empty string rather than an error, so callers cannot
 * tell failure from no data. Exceptions thrown while decoding or parsing inside map reach
 * subscribers as onError.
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
import com.calmeno.clb.mvp.contract.StoreSpecialSaleDetailContract;
import com.calmeno.clb.mvp.model.api.Api;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity-scoped, so one instance serves one screen component; Dagger fills mGson and
 * mApplication after running the constructor.
 */
@ActivityScope
public class StoreSpecialSaleDetailModel extends BaseModel implements StoreSpecialSaleDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreSpecialSaleDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends act special_sales_detail with the product id and reads the lowercase result and data
     * fields. Example: result "0" with data holding Base64 JSON yields a Goodsdetail parsed from
     * it. Result "1", empty data or the text null yields a new Goodsdetail with unset fields.
     */
    @Override
    public Observable getGoodsdetail(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "special_sales_detail");
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse,
                        Goodsdetail>() {
                    @Override
                    public Goodsdetail apply(ReceiveData.BaseResponse response) throws Exception {
                        // The literal text null from the server counts as no data, the same as an
                        // empty string.
                        if (!response.result.equals(Api.RequestSuccess) || TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            return new Goodsdetail();
                        }
                        // A malformed payload makes Base64.decode throw IllegalArgumentException,
                        // which RxJava turns into onError. The bytes become a String in the
                        // platform default charset.
                        String json = new String(Base64.decode(response.data, Base64.DEFAULT));
                        LogUtils.i("print", "NewStockStoreCommodity:商品详情2==》" + json);
                        // The anonymous TypeToken hands Gson the full target type; malformed JSON
                        // throws and ends the stream with onError.
                        return mGson.fromJson(json, new TypeToken<Goodsdetail>() {
                        }.getType());
                    }
                });
    }

    /**
     * Sends act cart with id, propertyid and numbers exactly as given, with no checks here, and
     * parses the decoded reply as a StockStoreProduct. A failure or empty data gives a blank one.
     */
    @Override
    public Observable addStockStoreProduct(String id, String propertyid, String numbers) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("propertyid", propertyid);
        map.put("numbers", numbers);
        map.put("act", "cart");
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse,
                        StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(ReceiveData.BaseResponse response) throws Exception {
                        if (!response.result.equals(Api.RequestSuccess) || TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            return new StockStoreProduct();
                        }
                        String json = new String(Base64.decode(response.data, Base64.DEFAULT));
                        LogUtils.i("print", "添加购物车数据==》" + json);
                        return mGson.fromJson(json, new TypeToken<StockStoreProduct>() {
                        }.getType());
                    }
                });
    }

    /**
     * Sends only act getcartsp and parses into the same StockStoreProduct type as
     * addStockStoreProduct, with the same empty fallback.
     */
    @Override
    public Observable getCartsp() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "getcartsp");
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse,
                        StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(ReceiveData.BaseResponse response) throws Exception {
                        if (!response.result.equals(Api.RequestSuccess) || TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            return new StockStoreProduct();
                        }
                        String json = new String(Base64.decode(response.data, Base64.DEFAULT));
                        LogUtils.i("print", "添加购物车数据==》" + json);
                        return mGson.fromJson(json, new TypeToken<StockStoreProduct>() {
                        }.getType());
                    }
                });
    }

    /**
     * Unlike the getReMall calls, this reads the capitalised Result and Data fields. It sends the
     * current user's token and the address id stored in UserManage together with the product id.
     */
    @Override
    public Observable getCheckJDdelivery(String id) {
        String baiduAddressId = UserManage.getInstance().getBaiduAddressId();
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCheckJDdelivery("checkJDDelivery", UserManage.getInstance().getUser().token, id, baiduAddressId)
                .map(new Function<ReceiveData.BaseResponse,
                        Goodsdetail.JdextraBean>() {
                    @Override
                    public Goodsdetail.JdextraBean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (!response.Result.equals(Api.RequestSuccess) || TextUtils.isEmpty(response.Data) || response.Data.equals("null")) {
                            return new Goodsdetail.JdextraBean();
                        }
                        String json = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.i("print", "京东地址信息==》" + json);
                        return mGson.fromJson(json, new TypeToken<Goodsdetail.JdextraBean>() {
                        }.getType());
                    }
                });
    }

    /**
     * Also reads Result and Data. Any failure or empty payload gives a new empty ArrayList instead
     * of null, so callers can iterate without a null check.
     */
    @Override
    public Observable getAddressDatas() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAddressList("getlist", UserManage.getInstance().getUser().token, 1, 999)
                .map(new Function<ReceiveData.BaseResponse,
                        ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (!response.Result.equals(Api.RequestSuccess) || TextUtils.isEmpty(response.Data) || response.Data.equals("null")) {
                            return new ArrayList<>();
                        }
                        String json = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.i("print", "地址列表==》" + json);
                        return mGson.fromJson(json, new TypeToken<ArrayList<Address>>() {
                        }.getType());
                    }
                });
    }

    /**
     * Passes the caller's map unchanged and never reads Data; the Boolean is true only when Result
     * equals Api.RequestSuccess.
     */
    @Override
    public Observable editAddress(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .EditAddress(map)
                .map(new Function<ReceiveData.BaseResponse,
                        Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals(Api.RequestSuccess)) {
                            return true;
                        } else return false;
                    }
                });
    }

    /**
     * The raw HashMap is cast unchecked to String entries, and the caller supplies act and all
     * parameters. Emits the decoded JSON text unparsed, or an empty string on failure or missing
     * data, which callers must treat as no payload.
     */
    @Override
    public Observable addSpecialPriceCart(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMall((HashMap<String, String>) map)
                .map(response -> {
                    if (response.result.equals(Api.RequestSuccess)) {
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            Log.e("print", "添加购物车");
                        } else {
                            String json = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "添加购物车: " + json);
                            return json;
                        }
                    }
                    return "";
                });
    }

    /**
     * Runs after BaseModel's cleanup. The mapping functions read mGson only when a reply arrives,
     * so a reply handled after this call cannot be parsed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
