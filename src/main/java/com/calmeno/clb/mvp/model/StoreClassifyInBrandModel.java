/*
 * Requests brand data from the getReMall endpoint and maps each response into a list of NewBrand
 * objects for the presenter. The caller's map goes to the service unchanged. The map step checks
 * the result code, Base64-decodes the data field, logs the JSON and parses it with the injected
 * Gson. Any failure code or blank payload gives an empty list rather than null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.StoreClassifyInBrandContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewBrand;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class StoreClassifyInBrandModel extends BaseModel implements StoreClassifyInBrandContract.Model {

    /**
     * Set by the constructor and nulled in onDestroy, so parsing depends on the response arriving
     * before the model is destroyed.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StoreClassifyInBrandModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getAgentBrand(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(hashMap)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<NewBrand>>() {
                    @Override
                    public ArrayList<NewBrand> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Result "0" alone is not enough: data must also be non-empty and not the
                        // literal text "null", otherwise the empty-list branch runs.
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String json = new String(Base64.decode(response.data, Base64.DEFAULT));
                            LogUtils.i("print", "商品列表品牌数据==》" + json);
                            // The anonymous TypeToken carries the generic element type, so Gson
                            // creates NewBrand items for the returned list.
                            return mGson.fromJson(json, new TypeToken<ArrayList<NewBrand>>() {}.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
