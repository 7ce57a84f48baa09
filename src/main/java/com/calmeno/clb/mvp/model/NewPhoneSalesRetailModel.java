/*
 * Fetches the product list for a retail sale through getNewReManager with the caller's map, and
 * emits the decoded JSON text or "". Gson and the Application arrive through field injection after
 * construction, so they are still null inside the constructor.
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
import com.calmeno.clb.mvp.contract.NewPhoneSalesRetailContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of the product list for a retail sale (getProductList): emits the decoded JSON text, or
 * "" when the server answers otherwise.
 */
@ActivityScope
public class NewPhoneSalesRetailModel extends BaseModel implements NewPhoneSalesRetailContract.Model {
    /**
     * Field injection needs these fields to be non-private; they are set after the constructor
     * runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneSalesRetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The contract hands over a raw HashMap. This cast is unchecked, so a value that is not a
     * String is not caught at this point.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Observable getProductList(HashMap params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReManager((HashMap<String, String>) params)
                .map(baseResponse -> {
                    String jsonData = "";
                    // Text is produced only for result "0" with data that is neither null, empty
                    // nor "null"; the null-tolerant checks come first.
                    if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                        jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        // Logs each successful payload at error level under the tag "print".
                        Log.e("print", "商品列表: " + jsonData);
                    }
                    return jsonData;
                });
    }
}
