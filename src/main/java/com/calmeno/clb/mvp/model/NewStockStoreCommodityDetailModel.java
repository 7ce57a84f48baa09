/*
 * Builds the network requests behind a commodity detail screen: goods detail, adding to the cart,
 * cart contents, a delivery check for a goods id and stored address, and address list, edit and
 * save calls. Each method obtains UserService from the repository manager, sends one request and
 * maps the single response. When the result code is "0" and the data field is neither empty nor
 * the text "null", the data is Base64-decoded and parsed with the injected Gson into the target
 * type; otherwise most methods emit an empty default object. Calls through getReMall read the
 * lowercase result and data fields, while the other UserService calls read Result and Data.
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
import com.calmeno.clb.mvp.contract.NewStockStoreCommodityDetailContract;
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
 * Lives for one activity scope, so every request in a screen shares the same Gson and repository
 * manager.
 */
@ActivityScope
public class NewStockStoreCommodityDetailModel extends BaseModel implements NewStockStoreCommodityDetailContract.Model {

    @Inject
    public NewStockStoreCommodityDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Used lazily inside every mapping function, that is, only when a response arrives, not when
     * the Observable is built.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Drops the Gson and Application references with the model; since the mappers read mGson only
     * at response time, they rely on the field still being set when a response is mapped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getGoodsdetail(String goodsId) {
        // The act value differs per method ("good_detail", "cart", "getcartsp"); this map goes
        // through AppUtils.getHashMapData before sending, unlike getAddressList and getAddressEdit
        // below, which send the caller's map as given.
        HashMap<String, String> hashMapGoods = new HashMap<>();
        hashMapGoods.put("act", "good_detail");
        hashMapGoods.put("id", goodsId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(AppUtils.getHashMapData(hashMapGoods))
                .map(new Function<ReceiveData.BaseResponse, Goodsdetail>() {
                    @Override
                    public Goodsdetail apply(ReceiveData.BaseResponse lBaseResponse) throws Exception {
                        LogUtils.i("print", "NewStockStoreCommodity:商品详情1==》" + lBaseResponse.result + "  " + lBaseResponse.data);
                        // Only the string "0" counts as success; any other code skips parsing and
                        // falls through to the default value.
                        if (lBaseResponse.result.equals("0")) {
                            // A blank data field and the literal four-letter text "null" are both
                            // treated as no payload, so neither reaches the Base64 decoder.
                            if (!TextUtils.isEmpty(lBaseResponse.data) && !lBaseResponse.data.equals("null")) {
                                // The payload is Base64 text wrapping JSON; new String(byte[])
                                // turns the decoded bytes into text with the platform default
                                // charset.
                                String decode = new String(Base64.decode(lBaseResponse.data, Base64.DEFAULT));
                                LogUtils.i("print", "NewStockStoreCommodity:商品详情2==》" + decode);
                                // The anonymous TypeToken subclass hands Gson the full target
                                // type; a malformed payload makes fromJson throw, which surfaces
                                // as an error in the stream rather than the default.
                                return mGson.fromJson(decode, new TypeToken<Goodsdetail>() {
                                }.getType());
                            }
                        }
                        // Non-"0" results and empty payloads both yield a fresh Goodsdetail, so a
                        // subscriber always gets an item on a normal response and must tell "not
                        // found" from the object's contents.
                        return new Goodsdetail();
                    }
                });
    }

    @Override
    public Observable addStockStoreProduct(String id,String propertyId,String numbers) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id",id);
        hashMap.put("propertyid",propertyId);
        hashMap.put("numbers",numbers);
        hashMap.put("act","cart");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(AppUtils.getHashMapData(hashMap))
                .map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(ReceiveData.BaseResponse lBaseResponse) throws Exception {
                        if (lBaseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(lBaseResponse.data) && !lBaseResponse.data.equals("null")) {
                                String decode = new String(Base64.decode(lBaseResponse.data, Base64.DEFAULT));
                                LogUtils.i("print", "添加购物车数据==》" + decode);
                                return mGson.fromJson(decode, new TypeToken<StockStoreProduct>() {
                                }.getType());
                            }
                        }
                        // Same fallback rule as the detail request: any failure code or empty
                        // payload gives an empty StockStoreProduct instead of null.
                        return new StockStoreProduct();
                    }
                });
    }
    /**
     * Reads cart contents with only act "getcartsp" in the map and parses the reply into the same
     * StockStoreProduct type the add-to-cart request returns.
     */
    @Override
    public Observable getCartsp() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act","getcartsp");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(AppUtils.getHashMapData(hashMap))
                .map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(ReceiveData.BaseResponse lBaseResponse) throws Exception {
                        if (lBaseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(lBaseResponse.data) && !lBaseResponse.data.equals("null")) {
                                String decode = new String(Base64.decode(lBaseResponse.data, Base64.DEFAULT));
                                LogUtils.i("print", "添加购物车数据==》" + decode);
                                return mGson.fromJson(decode, new TypeToken<StockStoreProduct>() {
                                }.getType());
                            }
                        }
                        return new StockStoreProduct();
                    }
                });
    }
    /**
     * Takes the address id and the session token from UserManage at call time, so the check uses
     * whatever address is stored there when the Observable is created, not when it is subscribed.
     */
    @Override
    public Observable getCheckJDdelivery(String goodsId) {
        String addId = UserManage.getInstance().getBaiduAddressId();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCheckJDdelivery("checkJDDelivery",
                UserManage.getInstance().getUser().token,goodsId,addId)
                .map(new Function<ReceiveData.BaseResponse, Goodsdetail.JdextraBean>() {
                    @Override
                    public Goodsdetail.JdextraBean apply(ReceiveData.BaseResponse lBaseResponse) throws Exception {
                        // This endpoint's response is read through the capitalised Result and Data
                        // fields, not result and data.
                        if (lBaseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(lBaseResponse.Data) && !lBaseResponse.Data.equals("null")) {
                                String decode = new String(Base64.decode(lBaseResponse.Data, Base64.DEFAULT));
                                LogUtils.i("print", "京东地址信息==》" + decode);
                                return mGson.fromJson(decode, new TypeToken<Goodsdetail.JdextraBean>() {
                                }.getType());
                            }
                        }
                        return null;
                    }
                });
    }

    @Override
    public Observable getAddressDatas() {
        // Lists addresses with action "getlist" and the current user's token, passing the fixed
        // values 1 and 999 as the last two arguments.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAddressList("getlist",UserManage.getInstance().getUser().token,
                1,999)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(ReceiveData.BaseResponse lBaseResponse) throws Exception {
                        // An empty list, not null, comes back on failure, so callers can iterate
                        // the result without a null check.
                        if (lBaseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(lBaseResponse.Data) && !lBaseResponse.Data.equals("null")) {
                                String decode = new String(Base64.decode(lBaseResponse.Data, Base64.DEFAULT));
                                LogUtils.i("print", "地址列表==》" + decode);
                                return mGson.fromJson(decode, new TypeToken<ArrayList<Address>>() {
                                }.getType());
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Sends the caller's map to EditAddress untouched and reduces the reply to a Boolean: true
     * only when Result is "0"; the Data payload is never read.
     */
    @Override
    public Observable editAddress(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).EditAddress(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse lBaseResponse) throws Exception {
                        if (lBaseResponse.Result.equals("0")) {
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
    }

    /**
     * Parses into the same Goodsdetail type as getGoodsdetail, but calls the dedicated
     * getGoodsdetail endpoint with a fixed action string, the user token, the goods id and the
     * stored address id, and reads Result and Data.
     */
    @Override
    public Observable getNewcomerAreaGoodsdetail(String goodsId) {
        String addId = UserManage.getInstance().getBaiduAddressId();
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getGoodsdetail("unconsume_region_product_detail", UserManage.getInstance().getUser().token,
                        goodsId,addId)
                .map(new Function<ReceiveData.BaseResponse, Goodsdetail>() {
                    @Override
                    public Goodsdetail apply(ReceiveData.BaseResponse lBaseResponse) throws Exception {
                        if (lBaseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(lBaseResponse.Data) && !lBaseResponse.Data.equals("null")) {
                                String decode = new String(Base64.decode(lBaseResponse.Data, Base64.DEFAULT));
                                LogUtils.i("print", "商品详情==》" + decode);
                                return mGson.fromJson(decode, new TypeToken<Goodsdetail>() {
                                }.getType());
                            }
                        }
                        // Falls back to an empty Goodsdetail, matching getGoodsdetail, so both
                        // detail paths give subscribers the same shape of result.
                        return new Goodsdetail();
                    }
                });
    }

    /**
     * Nothing is added to the caller's map, so it must already hold act and every other parameter
     * the server expects.
     */
    @Override
    public Observable getAddressList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(ReceiveData.BaseResponse lBaseResponse) throws Exception {
                        if (lBaseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(lBaseResponse.data) && !lBaseResponse.data.equals("null")) {
                                String decode = new String(Base64.decode(lBaseResponse.data, Base64.DEFAULT));
                                LogUtils.i("print", "地址列表==》" + decode);
                                return mGson.fromJson(decode, new TypeToken<ArrayList<Address>>() {
                                }.getType());
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Parses a single Address from the reply; on failure it emits new Address(), whereas the home
     * model builds its fallback by parsing "{}".
     */
    @Override
    public Observable getAddressEdit(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(new Function<ReceiveData.BaseResponse, Address>() {
                    @Override
                    public Address apply(ReceiveData.BaseResponse lBaseResponse) throws Exception {
                        if (lBaseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(lBaseResponse.data) && !lBaseResponse.data.equals("null")) {
                                String decode = new String(Base64.decode(lBaseResponse.data, Base64.DEFAULT));
                                LogUtils.i("print", "地址编辑==》" + decode);
                                return mGson.fromJson(decode, new TypeToken<Address>() {
                                }.getType());
                            }
                        }
                        return new Address();
                    }
                });
    }

}
