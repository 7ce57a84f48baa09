/*
 * Backs swapping a cart line: getCandidates fetches the possible replacements as decoded JSON
 * text, and changePro performs the swap and reports whether the result code was "0". Both send the
 * caller's map unchanged to getNewReCashier of the UserService from service(), so the map's
 * contents choose the server action.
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
import com.calmeno.clb.mvp.contract.NewCashierChanageProContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of swapping a cart line for another product or service: the candidates (product_list / service_list) and the swap (change_product).
 */
@ActivityScope
public class NewCashierChanageProModel extends BaseModel implements NewCashierChanageProContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public NewCashierChanageProModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    //可换商品
    @Override
    public Observable<String> getCandidates(HashMap<String, String> params) {
        // Emits "" when the reply failed or has no data, so an empty candidate list and a failed
        // request reach the caller identically.
        return service().getNewReCashier(params).map(json("可换商品"));
    }

    //changePro
    @Override
    public Observable<Boolean> changePro(HashMap<String, String> params) {
        // Discards the reply's message and data; for example, result "0" gives true, and anything
        // else, including null, gives false.
        return service().getNewReCashier(params).map(baseResponse -> "0".equals(baseResponse.result));
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    private static Function<ReceiveData.BaseResponse, String> json(String what) {
        return baseResponse -> {
            String jsonData = "";
            // Checking for "0" first means a failed reply is never decoded, even when its data
            // field holds text.
            if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                Log.e("print", what + ": " + jsonData);
            }
            return jsonData;
        };
    }
}
