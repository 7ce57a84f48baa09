/*
 * Fetches two kinds of content for the cat section, the banner images and the hot-selling
 * products, each by sending the caller's map unchanged to getReMall and mapping the reply to text.
 * Both use the same rule: result "0" with data that is neither empty nor "null" is Base64-decoded
 * and returned, and anything else becomes "". Gson and Application are not constructor arguments;
 * NewStockStoreCatModel_MembersInjector writes them into the fields after construction, and
 * onDestroy nulls them.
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
import com.calmeno.clb.mvp.contract.NewStockStoreCatContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 猫用
 *
 * */
@FragmentScope
public class NewStockStoreCatModel extends BaseModel implements NewStockStoreCatContract.Model {

    @Inject
    public NewStockStoreCatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Package-private so the members injector can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getBannerList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) hashMap)
                .map(lBaseResponse -> {
                    // A non-"0" result skips logging entirely and falls through to "".
                    if (lBaseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(lBaseResponse.data) && !lBaseResponse.data.equals("null")) {
                            String decode = new String(Base64.decode(lBaseResponse.data, Base64.DEFAULT));
                            Log.e("print", "首页展示图猫用: " + decode);
                            return decode;
                        } else {
                            // Reached only when the request succeeded but carried no payload;
                            // logged at error level for tracing.
                            Log.e("print", "getProductList: +首页展示图猫用");
                        }
                    }
                    // Returning "" keeps map from emitting null, which RxJava 2 rejects.
                    return "";
                });
    }

    @Override
    public Observable getHotselllist(HashMap hashMap) {
        // Same flow as getBannerList; only the log labels differ.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) hashMap)
                .map(lBaseResponse -> {
                    if (lBaseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(lBaseResponse.data) && !lBaseResponse.data.equals("null")) {
                            String decode = new String(Base64.decode(lBaseResponse.data, Base64.DEFAULT));
                            Log.e("print", "猫用热卖商品: " + decode);
                            return decode;
                        } else {
                            Log.e("print", "getProductList: +猫用热卖商品");
                        }
                    }
                    return "";
                });
    }
}
