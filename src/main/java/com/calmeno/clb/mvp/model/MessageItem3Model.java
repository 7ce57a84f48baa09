/*
 * Pages through products and sends noInventoryRemind for one product id. Each request posts a map
 * of act, token and one more value to getNewReManager. The list path runs two maps: json turns the
 * answer into decoded JSON text or "", and the second map parses that text with the injected Gson
 * into Product rows. mGson is cleared in onDestroy, so list answers must arrive before it.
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
import com.calmeno.clb.mvp.contract.MessageItem3Contract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of the low-stock product list (getProductList, noInventoryRemind).
 */
@ActivityScope
public class MessageItem3Model extends BaseModel implements MessageItem3Contract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public MessageItem3Model(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<ArrayList<Product>> getProductList(String token, int offset) {
        // A new map is built per call; offset is sent as decimal text, so 40 goes as "40".
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "getProductList");
        params.put("token", token);
        params.put("offset", String.valueOf(offset));
        // An empty string from json, from a non-"0" result or missing data, becomes an empty list.
        // Non-empty text that is not a JSON array makes fromJson throw.
        return service().getNewReManager(AppUtils.getHashMapData(params)).map(json("getProductList"))
                .map(data -> TextUtils.isEmpty(data) ? new ArrayList<Product>()
                        : mGson.fromJson(data, new TypeToken<ArrayList<Product>>() {
                }.getType()));
    }

    @Override
    public Observable<Boolean> noInventoryRemind(String token, int productid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "noInventoryRemind");
        params.put("token", token);
        params.put("productid", String.valueOf(productid));
        // This is true only for a "0" result, and the answer's data is ignored.
        return service().getNewReManager(AppUtils.getHashMapData(params)).map(baseResponse -> "0".equals(baseResponse.result));
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    /**
     * A new mapper is built per call; what only serves as the prefix of the log line.
     */
    private static Function<ReceiveData.BaseResponse, String> json(String what) {
        return baseResponse -> {
            String jsonData = "";
            if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                // On every successful read this logs the full decoded text at error level under
                // the tag "print".
                Log.e("print", what + ": " + jsonData);
            }
            return jsonData;
        };
    }
}
