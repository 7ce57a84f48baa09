/*
 * Loads the confirm page of the dropshipping cart and commits its order, both through
 * getReDistributionMall with the caller's map. Replies pass the json mapper, which yields decoded
 * text or "", and Gson parses that text. An empty case becomes an empty value rather than null, so
 * the stream emits an item even when nothing usable came back.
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
import com.calmeno.clb.mvp.contract.OneKeyBehalfComfirmContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.OneKeyBehalConfirmDetail;
import com.calmeno.clb.mvp.model.entity.OrderResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of the older confirm page of the dropshipping cart: the cart by supplier for an address (oneComfirmCart) and the order it commits (oneCommitorder).
 */
@ActivityScope
public class OneKeyBehalfComfirmModel extends BaseModel implements OneKeyBehalfComfirmContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public OneKeyBehalfComfirmModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    //确认订单
    @Override
    public Observable<ArrayList<OneKeyBehalConfirmDetail>> getCartlist(HashMap<String, String> params) {
        // The TypeToken keeps the element type, so Gson builds OneKeyBehalConfirmDetail objects
        // instead of generic maps. An empty reply skips Gson and gives a new empty list.
        return service().getReDistributionMall(params).map(json("确认订单")).map(s -> s.isEmpty() ? new ArrayList<OneKeyBehalConfirmDetail>() : mGson.<ArrayList<OneKeyBehalConfirmDetail>>fromJson(s, new TypeToken<ArrayList<OneKeyBehalConfirmDetail>>() {}.getType()));
    }

    //提交订单
    @Override
    public Observable<OrderResult> commitOrder(HashMap<String, String> params) {
        // An empty reply is parsed as "{}", which gives an OrderResult whose fields hold their
        // defaults. A failed commit therefore still emits a value, and the caller has to inspect
        // its fields.
        return service().getReDistributionMall(params).map(json("提交订单")).map(s -> mGson.fromJson(s.isEmpty() ? "{}" : s, OrderResult.class));
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    private static Function<ReceiveData.BaseResponse, String> json(String what) {
        return baseResponse -> {
            String jsonData = "";
            // Anything but result "0" with real data gives "". The label only tags the log line
            // and has no effect on the returned text.
            if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                Log.e("print", what + ": " + jsonData);
            }
            return jsonData;
        };
    }
}
