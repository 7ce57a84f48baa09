/*
 * Reads the clerk list from the manager endpoint as decoded JSON text, leaving parsing to the
 * caller. Saves a cart line's salesperson split to the cashier endpoint and reports only whether
 * it was accepted. Both calls post the caller's map unchanged; json() and state() are the two
 * reply mappers they share.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ChierBonusListUpDataContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of the salespeople of a cart line: the clerks to pick from, and saving how the line's amount is
 * split among them.
 */
@ActivityScope
public class ChierBonusListUpDataModel extends BaseModel implements ChierBonusListUpDataContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public ChierBonusListUpDataModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    //店员列表
    @Override
    public Observable<String> getManagerList(HashMap<String, String> map) {
        // The caller gets "" when result isn't "0" or there is no data, so an empty string must be
        // handled as "no clerks" rather than parsed.
        return service().getNewReManager(map).map(json("店员列表"));
    }

    //修改销售员及其分配金额
    @Override
    public Observable<Boolean> saveData(HashMap<String, String> map) {
        // A refused save gives false, while a failed request still reaches the subscriber as
        // onError.
        return service().getNewReCashier(map).map(state());
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    /**
     * Result "0" with non-empty data other than "null" is Base64-decoded, logged under "print"
     * with the label and returned; otherwise "". Malformed Base64 throws and becomes onError.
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

    private static Function<ReceiveData.BaseResponse, Boolean> state() {
        // Placing "0" first makes a null result give false instead of a NullPointerException.
        return baseResponse -> "0".equals(baseResponse.result);
    }
}
