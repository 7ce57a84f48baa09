/*
 * getCashierServiceOrderLists sends the caller's parameters to the getReBespeak endpoint. It maps
 * the reply through a helper that turns a successful Base64 payload into JSON text. The helper is
 * static and captures only its log label, so it holds no reference to the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewCashierSearchBespeakContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of the picker's appointment page: the member's service orders waiting for the cashier (new_service_order_lists).
 */
@FragmentScope
public class NewCashierSearchBespeakModel extends BaseModel implements NewCashierSearchBespeakContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public NewCashierSearchBespeakModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //预约待结账
    @Override
    public Observable<String> getCashierServiceOrderLists(HashMap<String, String> params) {
        return service().getReBespeak(params).map(json("预约待结账"));
    }

    /**
     * Looks the service up again on each call instead of caching it.
     */
    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    /**
     * Builds a mapper that emits the decoded text only when result is "0" and data is neither
     * empty nor the text null; otherwise it emits "". Putting the literal "0" first means a null
     * result simply fails the check instead of throwing.
     */
    private static Function<ReceiveData.BaseResponse, String> json(String what) {
        return baseResponse -> {
            String jsonData = "";
            if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                Log.e("print", what + ": " + jsonData);
            }
            return jsonData;
        };
    }
}
