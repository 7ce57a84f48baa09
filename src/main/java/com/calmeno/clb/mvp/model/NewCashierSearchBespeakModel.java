package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewCashierSearchBespeakContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Fragment-scoped, so one instance is shared within a component carrying that scope.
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


    /**
     * Emits the decoded JSON text of the list, or "" when result is not "0" or data is empty or
     * the literal "null". Parsing is left to the caller.
     */
    @Override
    public Observable getCashierServiceOrderLists(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReBespeak((HashMap<String, String>) map)
                .map(baseResponse ->
                {
                    String jsonData = "";

                    if (baseResponse.result.equals("0")) {
                        if ((!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null"))) {
                            // Malformed Base64 throws inside map and reaches the subscriber as
                            // onError.
                            jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));

                            Log.e("print", "待结账预约列表: " + jsonData);

                        } else {

                            Log.e("print", "getProductList: +待结账预约列表");

                        }
                    }
                    return jsonData;
                });
    }
}
