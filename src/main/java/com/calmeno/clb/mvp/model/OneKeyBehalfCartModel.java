/*
 * Serves a cart screen: listing the cart, deleting items, adding items, toggling cart selection
 * and loading the user's address list. Cart calls go through UserService.getReDistributionMall,
 * while the address list uses getReMall. delGoods, getAddress and addStockStoreProduct build their
 * own params and pass them through AppUtils.getHashMapData; the other two take caller-built maps
 * as given. A reply whose result is "0" and whose data is non-empty and not "null" is
 * Base64-decoded, then either returned as text or parsed with the injected Gson. Any other reply
 * emits an empty string, empty object, empty list or false instead of an error.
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
import com.calmeno.clb.mvp.contract.OneKeyBehalfCartContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.HandleCartsGoods;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OneKeyBehalfCartModel extends BaseModel implements OneKeyBehalfCartContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OneKeyBehalfCartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing mGson must come after the last mapped reply, because every mapper here calls
        // mGson, some of them only for logging.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getOneKeyBehalCartList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReDistributionMall(params).map(
                new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public  String  apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Serializes the whole response, still encoded, back to JSON for logging only.
                // This runs before the result check, so mGson is needed even for failed replies.
                Log.i("mallCartList1", mGson.toJson(baseResponse));
                        // An empty string stands for any failure. For example, result "0" with
                        // data "null" emits "" just as result "1" does. The JSON text itself is
                        // parsed by the subscriber.
                        if (baseResponse.result.equals("0") &&!TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")){
                            String oneKeyBehalfCartList = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print","购物车数据"+oneKeyBehalfCartList);
                            Log.i("mallCartList2", oneKeyBehalfCartList);
                            return oneKeyBehalfCartList;
                        }else {
                            return "";
                        }
            }
        });
    }

    @Override
    public Observable delGoods(String cartids) {
        HashMap<String, String> params = new HashMap<>();
        // All cart ids travel in one string; their format is not checked here.
        params.put("act","oneDelCart");
        params.put("cartids",cartids);

        return mRepositoryManager.obtainRetrofitService(UserService.class).getReDistributionMall(AppUtils.getHashMapData(params)).map(
                new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public  Boolean  apply(ReceiveData.BaseResponse baseResponse) throws Exception {

                        Log.i("oneDelCart", mGson.toJson(baseResponse));
                        // Success depends only on result being "0". Data is never read, so a reply
                        // with no data still counts as a successful delete.
                        if (baseResponse.result.equals("0")) {
                            LogUtils.i("print","购物车删除操作成功");
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public Observable getAddress() {
        HashMap<String, String> params = new HashMap<>();
        // Requires a logged-in user: the token is read when the method is called, so getUser()
        // must already return a user.
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("act", "addressres");
        // Sends the fixed values p "1" and rollpage "999" in a single call; nothing here fetches
        // further pages.
        params.put("p", "1");
        params.put("rollpage", "999");
        params.put("type", "getlist");
        return this.mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall(AppUtils.getHashMapData(params)).map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse
                                .data.equals("null")) {
                            String addressList = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.d("getAddressList："+addressList);
                            // Parsing through a TypeToken keeps Address as the list's element
                            // type; without it Gson would return the elements as generic maps.
                            return mGson.fromJson(addressList,
                                    new TypeToken<ArrayList<Address>>() {
                                    }.getType());
                        }
                        // Emits a new empty list rather than null, so the subscriber can iterate
                        // without a null check.
                        return new ArrayList<>();
                    }
                });

    }

    @Override
    public Observable addStockStoreProduct(String productid, String propertyid, String numbers) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act","addEditMallCart");
        params.put("productid",productid);
        params.put("propertyid",propertyid);
        params.put("numbers",numbers);
        // The ids and the count are sent as the given strings, with no parsing or range check
        // before the request.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReDistributionMall(AppUtils.getHashMapData(params)).map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
            @Override
            public StockStoreProduct apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                Log.i("addEditMallCart", mGson.toJson(baseResponse));
                if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                    String  addStockStoreProduct = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    LogUtils.i("print","添加购物车数据==》"+addStockStoreProduct);
                    Log.i("addEditMallCart", addStockStoreProduct);
                    StockStoreProduct stockStoreProduct = mGson.fromJson(addStockStoreProduct,
                            new TypeToken<StockStoreProduct>(){}.getType());
                    // Re-serializes the parsed object for logging, which shows which JSON fields
                    // Gson actually mapped onto StockStoreProduct.
                    Log.i("addEditMallCart", mGson.toJson(stockStoreProduct));
                    return stockStoreProduct;
                }else {
                    // Failure emits an empty StockStoreProduct from its no-arg constructor, never
                    // an error.
                    return new StockStoreProduct();
                }


            }
        });
    }

    @Override
    public Observable getHandleCartsgoods(HashMap params) {

        // Unlike the other cart calls, params reach the service exactly as the caller passed them,
        // without AppUtils.getHashMapData, so any preparation must already be done by the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReDistributionMall(params).map(
                new Function<ReceiveData.BaseResponse, HandleCartsGoods>(){
                    @Override
                    public HandleCartsGoods apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Uses the same success rule as the list call; on failure an empty
                        // HandleCartsGoods is emitted.
                        if (baseResponse.result.equals("0") &&!TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")){
                            String  setIscarts = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print","购物车是否选中"+setIscarts);
                            return mGson.fromJson(setIscarts,
                                    new TypeToken<HandleCartsGoods>(){}.getType());

                        }else {
                            return new HandleCartsGoods();
                        }
                    }
                });
    }
}
