/*
 * Turns order-related server calls into Observables. Each method gets the Retrofit UserService
 * from the repository manager, sends one request and maps the returned BaseResponse to a Boolean,
 * decoded JSON text, an order list or an OrderResult. A result of "0" counts as success in every
 * method. Payloads arrive as Base64 text in data and are decoded before Gson parses them. The
 * mapping functions read mGson only when a response arrives, so onDestroy, which clears it, must
 * not run while a list or commit request is pending.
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
import com.calmeno.clb.mvp.contract.MyOrder2Contract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MyOrder;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MyOrder2Model extends BaseModel implements MyOrder2Contract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyOrder2Model(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the action cancelOrder with the given token and order id. Emits true only when the
     * response's Result equals "0", and false for any other value; data is never read.
     */
    @Override
    public Observable finishedOrder(String token, String orderId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).finishedOrder1("cancelOrder", token, orderId).map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {

                if (baseResponse.Result.equals("0")) {

                    return true;
                }
                return false;
            }
        });


    }

    /**
     * Casts the untyped map to String pairs and sends it unchanged, so the caller must put every
     * request field into it. Emits the decoded payload text on success. Emits an empty string when
     * the result is not "0", when data is empty, or when data is the literal text null.
     */
    @Override
    public Observable getPintuanOrderCancel(HashMap map) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReShopMall( (HashMap<String, String>) map)
                .map(baseResponse ->
                {
                    String jsonData = "";

                    if (baseResponse.result.equals("0")) {
                        if ((!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null"))) {
                            jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));

                            Log.e("print", "取消拼团订单: " + jsonData);
                        } else {

                            Log.e("print", "取消拼团订单");

                        }
                    }
                    return jsonData;
                });
    }

    /**
     * The token comes from the user that UserManage holds at the moment this method is called, not
     * when the Observable is subscribed. Emits true only for a result of "0".
     */
    @Override
    public Observable<Boolean> confirmReceipt(String orderId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .confirmReceipt("confirm_receipt", UserManage.getInstance().getUser().token, orderId).map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    /**
     * Builds the request here from act orderlist, type, page number p and page size rollpage, all
     * as strings. For example, p 2 and rollpage 10 are sent as "2" and "10". The map passes
     * through AppUtils.getHashMapData before it is sent.
     */
    @Override
    public Observable<ArrayList<MyOrder>> getOrderList(String token, String type, int p, int rollpage) {
        final HashMap map = new HashMap();
        map.put("act", "orderlist");
        map.put("type", type);
        map.put("p", p + "");
        map.put("rollpage", rollpage + "");

        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, ArrayList<MyOrder>>() {
                    @Override
                    public ArrayList<MyOrder> apply(ReceiveData.BaseResponse baseResponse) throws Exception {

                        // On success with a real payload, the Base64 data is decoded and Gson
                        // builds the list through an anonymous TypeToken, which keeps the MyOrder
                        // element type. Every other case yields a new empty list, so a failed call
                        // and an empty page look the same to the subscriber.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {

                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "订单列表===》" + data);

                            ArrayList<MyOrder> MyOrder = mGson.fromJson(data, new TypeToken<ArrayList<MyOrder>>() {
                            }.getType());

                            return MyOrder;
                        } else {
                            return new ArrayList<MyOrder>();
                        }
                    }
                });
    }

    /**
     * Sends act repay with the id as a string. On success the decoded JSON is parsed into an
     * OrderResult.
     */
    @Override
    public Observable<OrderResult> commitOrder(String token, int id, int agentid) {
        final HashMap map = new HashMap();
        map.put("act", "repay");
        map.put("id", id + "");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, OrderResult>() {
                    @Override
                    public OrderResult apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {

                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));

                            LogUtils.d("commitOrder：" + data);

                            return mGson.fromJson(data, new TypeToken<OrderResult>() {
                            }.getType());
                        }
                        // Reached when the result is not "0", when data is empty, or when data is
                        // the text null; the mapper then returns null instead of an OrderResult.
                        return null;
                    }
                });
    }
}
