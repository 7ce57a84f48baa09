/*
 * Fetches special-sale area data and adds special-price items to the cart, both by passing the
 * caller's parameter map to getReMall. Each call emits the Base64-decoded JSON text when the
 * result equals Api.RequestSuccess and data is neither empty nor the text null. Otherwise it emits
 * an empty string, and parsing is left to the caller. The injected Gson and Application are not
 * read here and are cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.StoreSpecialSaleContract;
import com.calmeno.clb.mvp.model.api.Api;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class StoreSpecialSaleModel extends BaseModel implements StoreSpecialSaleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreSpecialSaleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map must already hold act and every parameter. Its raw type is cast unchecked, so its
     * entries are assumed to be Strings.
     */
    @Override
    public Observable getRegionBanner(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMall((HashMap<String, String>) map)
                .map(response -> {
                    if (response.result.equals(Api.RequestSuccess)) {
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            Log.e("print", "特卖专区");
                        } else {
                            String json = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "特卖专区: " + json);
                            return json;
                        }
                    }
                    return "";
                });
    }

    /**
     * Same mapping as getRegionBanner; a successful reply with no data also gives an empty string.
     */
    @Override
    public Observable addSpecialPriceCart(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMall((HashMap<String, String>) map)
                .map(response -> {
                    if (response.result.equals(Api.RequestSuccess)) {
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            Log.e("print", "添加购物车");
                        } else {
                            String json = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "添加购物车: " + json);
                            return json;
                        }
                    }
                    return "";
                });
    }

    /**
     * Drops the injected references after BaseModel's own cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
