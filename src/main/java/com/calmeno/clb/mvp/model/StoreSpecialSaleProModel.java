/*
 * Loads the product list of one special-sale area for a fragment-scoped screen.
 * getSpecialSalesDetail sends the caller's map through getReMall and emits the Base64-decoded JSON
 * text. When the result fails, or data is empty or the text null, it emits an empty string. The
 * injected fields are cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleProContract;
import com.calmeno.clb.mvp.model.api.Api;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class StoreSpecialSaleProModel extends BaseModel implements StoreSpecialSaleProContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreSpecialSaleProModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The raw map is cast unchecked to String entries. Malformed Base64 makes decode throw, and
     * subscribers receive that as onError.
     */
    @Override
    public Observable getSpecialSalesDetail(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMall((HashMap<String, String>) map)
                .map(response -> {
                    if (response.result.equals(Api.RequestSuccess)) {
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            Log.e("print", "特卖专区商品列表");
                        } else {
                            String json = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "特卖专区商品列表: " + json);
                            return json;
                        }
                    }
                    return "";
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
