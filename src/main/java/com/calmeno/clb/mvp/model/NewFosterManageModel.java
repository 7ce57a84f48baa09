/*
 * Wraps the foster and cashier endpoints for the foster screens. getFosterList decodes the reply
 * and parses it with the injected Gson into a list. getFosterData and getCashierData pass the
 * decoded JSON text through and use the map's "act" value as the log label. Each method sends the
 * caller's map unchanged, so the map chooses the server action.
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
import com.calmeno.clb.mvp.contract.NewFosterManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Model of the foster screens: foster_list as NewFosterListTypeData, the other foster acts (getReFoster) and the
 * cashier's lists (getNewReCashier) as decoded JSON.
 */
@ActivityScope
public class NewFosterManageModel extends BaseModel implements NewFosterManageContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public NewFosterManageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<List<NewFosterListTypeData>> getFosterList(HashMap<String, String> params) {
        // An empty decoded string becomes a new empty ArrayList, so a failed or empty reply emits
        // [] instead of failing; the TypeToken keeps the element type, without which Gson would
        // not build NewFosterListTypeData items.
        return service().getReFoster(params).map(json("寄养列表")).map(data -> TextUtils.isEmpty(data)
                ? new ArrayList<NewFosterListTypeData>()
                : mGson.<List<NewFosterListTypeData>>fromJson(data, new TypeToken<List<NewFosterListTypeData>>() {
                }.getType()));
    }

    @Override
    public Observable<String> getFosterData(HashMap<String, String> params) {
        // If the map has no "act" key, the label is null and the log line starts with "null: ";
        // the request itself is unaffected.
        return service().getReFoster(params).map(json(params.get("act")));
    }

    @Override
    public Observable<String> getCashierData(HashMap<String, String> params) {
        // Works like getFosterData but against getNewReCashier, emitting decoded text, or "" for a
        // failed reply.
        return service().getNewReCashier(params).map(json(params.get("act")));
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    private static Function<ReceiveData.BaseResponse, String> json(String what) {
        return baseResponse -> {
            String jsonData = "";
            if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                // The label comes from the caller, so it may be a fixed Chinese tag or an "act"
                // value.
                Log.e("print", what + ": " + jsonData);
            }
            return jsonData;
        };
    }
}
