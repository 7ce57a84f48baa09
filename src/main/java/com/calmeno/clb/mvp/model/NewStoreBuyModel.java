/*
 * Talks to the mall service for the cart screen: it changes a line's quantity or property, deletes
 * lines, loads the cart, the address list, goods properties and other cart operations. Each method
 * gets UserService from the repository manager, sends one request and maps the envelope to a
 * value. Boolean methods emit true only for result "0". Data methods Base64-decode the payload and
 * either return the text or parse it with the injected Gson into an entity. A rejected result or a
 * missing payload becomes an empty entity, an empty list or an empty string, not an error. The
 * parsing methods read mGson when the response arrives, so they need field injection to have run
 * and onDestroy not to have cleared it yet.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewStoreBuyContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.HandleCartsGoods;
import com.calmeno.clb.mvp.model.entity.NewStoreBuy2;
import com.calmeno.clb.mvp.model.entity.StoreBuy2;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * ================================================
 * 现货购物车 model
 * ================================================
 */
@FragmentScope
public class NewStoreBuyModel extends BaseModel implements NewStoreBuyContract.Model {

    /**
     * NewStoreBuyModel_MembersInjector assigns this field directly, so it must stay visible within
     * the package.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * NewStoreBuyModel_Factory calls this constructor and injects mGson and mApplication
     * afterwards, so both fields are still null while the constructor runs.
     */
    @Inject
    public NewStoreBuyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Sends act "carthandle". The int count is turned into text, so 3 goes out as "3". The map
     * passes through AppUtils.getHashMapData before sending, whereas the map-taking methods below
     * send the caller's map unchanged.
     */
    @Override
    public Observable storeBuyHandle(String cartId, int count) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "carthandle");
        map.put("id", "" + cartId);
        map.put("number", "" + count);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        // Any result other than "0" emits false rather than an error, so
                        // subscribers must check the value; transport failures still arrive
                        // through onError.
                        if (response.result.equals("0")) {
                            LogUtils.i("print", "购物车操作成功");
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Sends the caller's map unchanged and applies the same rule: true only for result "0".
     */
    @Override
    public Observable delGoods(HashMap map) {

        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.result.equals("0")) {
                            LogUtils.i("print", "购物车删除操作成功");
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Parameters go to keys by position: cartId to cart_id, propertyId to propertyid, addressId to
     * address_id. Unlike storeBuyHandle, a null value goes in as null, not as "null".
     */
    @Override
    public Observable addStockStoreProduct(String cartId, String propertyId, String addressId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "change_property");
        map.put("cart_id", cartId);
        map.put("propertyid", propertyId);
        map.put("address_id", addressId);
        // Goes through AppUtils.getHashMapData like storeBuyHandle but, unlike it, logs nothing on
        // success.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * The only method here that calls getNewMall, and it reads the envelope's capitalized Result
     * and Data fields instead of result and data.
     */
    @Override
    public Observable getStoreBuyDataType(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMall(map)
                .map(new Function<ReceiveData.BaseResponse, StoreBuy2>() {
                    @Override
                    public StoreBuy2 apply(ReceiveData.BaseResponse response) throws Exception {
                        // A null Result makes equals throw inside map, and the subscriber receives
                        // it as an error.
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                LogUtils.i("print", "购物车数据价格变动数据" + data);
                                // For a plain class the TypeToken gives the same type as
                                // StoreBuy2.class. If the decoded text is the JSON literal null,
                                // fromJson returns null, and RxJava 2 map rejects a null value
                                // with a NullPointerException.
                                return mGson.fromJson(data, new TypeToken<StoreBuy2>() {
                                }.getType());
                            }
                        }
                        // A new StoreBuy2 from its no-argument constructor stands for both a
                        // rejected result and an empty payload.
                        return new StoreBuy2();
                    }
                });
    }

    /**
     * Builds its own parameters: token, act "addressres", type "getlist", p "1" and rollpage
     * "999". The token is read from UserManage when this method is called, before anyone
     * subscribes, so a user must be present at that moment.
     */
    @Override
    public Observable getAddress() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("act", "addressres");
        map.put("p", "1");
        map.put("rollpage", "999");
        map.put("type", "getlist");
       return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data)&& !baseResponse.data.equals("null")){
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                LogUtils.d("getAddressList："+data);
                                // The TypeToken carries the element type, so Gson builds Address
                                // objects instead of generic maps.
                                return mGson.fromJson(data,new TypeToken<ArrayList<Address>>(){}.getType());
                            }
                        }
                        // An empty list, never null, when the result is rejected or there is no
                        // payload.
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Follows the same decode-and-parse path as getStoreBuyDataType, but through getReMall and the
     * lowercase fields; the fallback is a default NewStoreBuy2.
     */
    @Override
    public Observable getCartList(HashMap map) {
       return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(new Function<ReceiveData.BaseResponse, NewStoreBuy2>() {
                    @Override
                    public NewStoreBuy2 apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {//有数据
                                String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                                LogUtils.i("print", "购物车数据价格变动数据" + data);
                                return mGson.fromJson(data, new TypeToken<NewStoreBuy2>() {
                                }.getType());
                            }
                        }
                        return new NewStoreBuy2();
                    }
                });
    }

    /**
     * Uses the same Boolean mapping as getChooseActivity; the act and ids come entirely from the
     * caller's map.
     */
    @Override
    public Observable getChangeProperty(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.result.equals("0")) {

                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Parses into HandleCartsGoods. A rejected or empty response yields a default
     * HandleCartsGoods, so a caller reading its fields sees default values rather than an error.
     */
    @Override
    public Observable getHandleCartsgoods(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(new Function<ReceiveData.BaseResponse, HandleCartsGoods>() {
                    @Override
                    public HandleCartsGoods apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {//有数据
                                String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                                LogUtils.i("print", "购物车是否选中" + data);
                                return mGson.fromJson(data, new TypeToken<HandleCartsGoods>() {
                                }.getType());
                            }
                        }
                        return new HandleCartsGoods();
                    }
                });
    }

    @Override
    public Observable getChooseActivity(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Returns the decoded text without parsing it; "" covers both a result other than "0" and a
     * missing payload.
     */
    @Override
    public Observable getGoodsProperty(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {//有数据
                                String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                                LogUtils.i("print", "获取商品规格" + data);
                                return data;
                            }
                        }
                        return "";
                    }
                });
    }
}
