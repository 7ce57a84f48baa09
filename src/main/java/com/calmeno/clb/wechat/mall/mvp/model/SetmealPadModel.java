/*
 * Loads and deletes set meals through getReMallGift, which both calls share, so only the parameter
 * map tells the requests apart. The list call Base64-decodes the response data and parses it with
 * the injected Gson into SetMealEntity objects, returning an empty list when the envelope fails or
 * carries no payload. The delete call maps the same envelope check to true or false.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.wechat.mall.mvp.contract.SetmealPadContract;
import com.calmeno.clb.wechat.mall.mvp.entity.SetMealEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class SetmealPadModel extends BaseModel implements SetmealPadContract.Model {
    /**
     * Set by the members injector after the constructor returns, and read by the list mapping when
     * a response arrives.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public SetmealPadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<SetMealEntity>> getListData(HashMap<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMallGift(map)
                .map(new Function<ReceiveData.BaseResponse, List<SetMealEntity>>() {
                    @Override
                    public List<SetMealEntity> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Success requires result "0" and data that is neither empty nor the text
                        // null. Result "0" with data "null", for instance, returns an empty
                        // ArrayList, the same as a failure.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String decodedString = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            // The TypeToken keeps the generic element type, so Gson builds
                            // SetMealEntity objects rather than maps.
                            Type listType = new TypeToken<ArrayList<SetMealEntity>>() {
                            }.getType();
                            KLog.d("套餐列表："+decodedString);
                            return mGson.fromJson(decodedString, listType);
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> deleteData(HashMap<String, Object> params) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMallGift(params)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // True only for result "0" with a payload that is non-empty and not
                        // "null", so an empty success payload reads as false.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            // Decoding still runs, so malformed Base64 errors the Observable
                            // rather than giving false.
                            String decodedString = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }


}
