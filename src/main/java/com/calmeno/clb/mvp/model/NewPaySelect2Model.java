/*
 * Sends both requests to getJinjuInsurance with the caller's parameter map and passes each
 * response through the shared json helper. The helper yields the Base64-decoded data for result
 * "0" and an empty string otherwise. getDeposit parses that text with Gson into a DepositEntity,
 * while getAli emits the text unchanged.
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
import com.calmeno.clb.mvp.contract.NewPaySelect2Contract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.DepositEntity;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of the premium payment of a policy of the second insurer: deposit balance (getDeposit) and the commit by Alipay, WeChat or deposit.
 */
@ActivityScope
public class NewPaySelect2Model extends BaseModel implements NewPaySelect2Contract.Model {

    /**
     * Used only by getDeposit's parse step and cleared in onDestroy.
     */
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public NewPaySelect2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //预存款
    @Override
    public Observable<DepositEntity> getDeposit(Map<String, Object> params) {
        // An empty string is swapped for "{}" because Gson returns null for empty input. A failed
        // call therefore still yields a DepositEntity whose fields hold their defaults.
        return service().getJinjuInsurance(params).map(json("预存款")).map(s -> mGson.fromJson(s.isEmpty() ? "{}" : s, DepositEntity.class));
    }

    //支付下单
    @Override
    public Observable<String> getAli(Map<String, Object> params) {
        return service().getJinjuInsurance(params).map(json("支付下单"));
    }

    /**
     * Fetched from the repository manager on each call rather than kept in a field.
     */
    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    /**
     * Builds one mapper per call, and what only labels the log line. The checks use "0".equals and
     * TextUtils.isEmpty, so a null result or null data also leads to the empty string.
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
