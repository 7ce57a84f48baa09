/*
 * Activity-scoped model behind the shopping cart screen that turns UserService calls into RxJava
 * Observables. Each list or order query maps the BaseResponse the same way. When Result is "0" and
 * Data is non-empty and not the text "null", Data is Base64-decoded and parsed with the shared
 * Gson into the target type. Otherwise an empty list or a blank OrderResult is emitted, not an
 * error. The delete, quantity and attribute calls return the raw BaseResponse for the caller to
 * check, and the Gson and Application given to the constructor are cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.ShoppingCartContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.CartBean;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ShoppingCartModel extends BaseModel implements ShoppingCartContract.Model {
    /**
     * Parses every decoded payload and is cleared in onDestroy, so responses have to be mapped
     * before the model is destroyed.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ShoppingCartModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ArrayList<Address>> getAddressList(String uid, String class_id) {
        // The mapping runs once per emitted response. A non-"0" Result, an empty Data and the
        // literal "null" all yield an empty list, so callers see no difference between a rejected
        // request and having no addresses.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDefaultAddress("getlist", uid, class_id).map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {
            @Override
            public ArrayList<Address> apply(ReceiveData.BaseResponse base_response) throws Exception {
                if (base_response.Result.equals("0")
                        && !TextUtils.isEmpty(base_response.Data)
                        && !base_response.Data.equals("null")) {
                    // Base64.decode throws on malformed input, and RxJava delivers that as
                    // onError. new String turns the decoded bytes into JSON text using the
                    // platform default charset.
                    String data = new String(Base64.decode(base_response.Data, Base64.DEFAULT));
                    LogUtils.d("getAddressList："+data);
                    // The anonymous TypeToken keeps the generic ArrayList<Address> type at
                    // runtime, so Gson builds Address elements instead of plain maps.
                    return mGson.fromJson(data, new TypeToken<ArrayList<Address>>() {
                    }.getType());
                } else {
                    return new ArrayList<Address>();
                }
            }
        });
    }

    @Override
    public Observable<ArrayList<CartBean>> getCartConfirmList(String uid, String class_id) {
        // Uses the same decode-and-parse path as getAddressList, sent with the "shopcartcnf"
        // action; a rejected or empty response gives an empty list.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCartConfirmList("shopcartcnf", uid, class_id).map(new Function<ReceiveData.BaseResponse, ArrayList<CartBean>>() {
            @Override
            public ArrayList<CartBean> apply(ReceiveData.BaseResponse base_response) throws Exception {
                if (base_response.Result.equals("0")
                        && !TextUtils.isEmpty(base_response.Data)
                        && !base_response.Data.equals("null")) {
                    String data = new String(Base64.decode(base_response.Data, Base64.DEFAULT));
                    LogUtils.d("getCartProductList："+data);
                    return mGson.fromJson(data, new TypeToken<ArrayList<CartBean>>() {
                    }.getType());
                } else {
                    return new ArrayList<CartBean>();
                }
            }
        });
    }

    @Override
    public Observable<ArrayList<CartBean>> getCartProductList(String class_id) {
        // Only class_id is passed to the service here; no uid or action string is supplied by this
        // method.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCartProductList(class_id).map(new Function<ReceiveData.BaseResponse, ArrayList<CartBean>>() {
            @Override
            public ArrayList<CartBean> apply(ReceiveData.BaseResponse base_response) throws Exception {
                if (base_response.Result.equals("0")
                        && !TextUtils.isEmpty(base_response.Data)
                        && !base_response.Data.equals("null")) {
                    String data = new String(Base64.decode(base_response.Data, Base64.DEFAULT));
                    LogUtils.d("getCartProductList："+data);
                    return mGson.fromJson(data, new TypeToken<ArrayList<CartBean>>() {
                    }.getType());
                } else {
                    return new ArrayList<CartBean>();
                }
            }
        });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> deleteCartProduct(String uid, int cid, String class_id, String isgroup) {
        // The response is returned unmapped, so the caller must check Result itself.
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteCartProduct("delproduct", uid, cid, class_id, isgroup);
    }

    @Override
    public Observable<ReceiveData.BaseResponse> ChangeCartNumber(String uid, int cid, int number) {
        // Unlike the other calls, this one builds a parameter map and runs it through
        // AppUtils.getHashMapData before getReMall. Numbers are turned into text, so cid 12 and
        // number 3 are sent as "12" and "3".
        HashMap<String,String> map = new HashMap<>();
        map.put("act","carthandle");
        map.put("id",cid+"");
        map.put("number",number+"");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(AppUtils.getHashMapData(map));
    }

    @Override
    public Observable<ReceiveData.BaseResponse> ChangeAttributes(String uid, int cid, int flag) {
        // Passes flag as given with the "switchproperty" action and does not map the response.
        return mRepositoryManager.obtainRetrofitService(UserService.class).ChangeAttributes("switchproperty", uid, cid,flag );
    }

    @Override
    public Observable<OrderResult> commitOrder(String uid, String addressId, String couponNum, String orderPrice, String integralNum, String bonusNum, String tradeNo, String pdid) {
        // Passes all order values as strings, in the order the service method takes them. A
        // rejected response yields a new OrderResult, not an error, so callers must inspect its
        // fields to tell success from failure.
        return mRepositoryManager.obtainRetrofitService(UserService.class).commitOrder("commitorder", uid, addressId, couponNum, orderPrice,integralNum, bonusNum, tradeNo, pdid).map(new Function<ReceiveData.BaseResponse, OrderResult>() {
            @Override
            public OrderResult apply(ReceiveData.BaseResponse base_response) throws Exception {
                if (base_response.Result.equals("0")
                        && !TextUtils.isEmpty(base_response.Data)
                        && !base_response.Data.equals("null")) {
                    String data = new String(Base64.decode(base_response.Data, Base64.DEFAULT));
                    LogUtils.d("commitOrder："+data);
                    // The type here is not generic, so this TypeToken works the same as parsing
                    // with OrderResult.class.
                    return mGson.fromJson(data, new TypeToken<OrderResult>() {
                    }.getType());
                } else {
                    return new OrderResult();
                }
            }
        });
    }

}
