/*
 * Backs the living list screen by sending each given parameter map through the repository
 * manager's Retrofit service and mapping the returned envelope. Listing, sync, put-away and delete
 * all call getReMallLiving, so only the map tells those requests apart, while categories come from
 * getReLiving. The list calls Base64-decode the data field, parse it with the injected Gson and
 * fall back to an empty list. The action calls reduce the envelope to true or false.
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
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.wechat.mall.mvp.contract.LivingPadContract;
import com.calmeno.clb.mvp.model.entity.LivingKind;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class LivingPadModel extends BaseModel implements LivingPadContract.Model {
    /**
     * Filled by the members injector after the constructor, and read by the list mappings when a
     * response arrives.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LivingPadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<LivingListData>> getLivingData(HashMap<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMallLiving(map)
                .map(new Function<ReceiveData.BaseResponse, List<LivingListData>>() {
                    @Override
                    public List<LivingListData> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Success means result "0" and data that is neither empty nor the text
                        // null. Result "1" or data "null" both return an empty ArrayList, so the
                        // view cannot tell a failure from a list with no entries.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String decodedString = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            // The TypeToken keeps the generic element type that erasure would
                            // drop, so Gson builds LivingListData objects rather than plain maps.
                            Type listType = new TypeToken<ArrayList<LivingListData>>() {
                            }.getType();
                            KLog.d("活体列表："+decodedString);
                            return mGson.fromJson(decodedString, listType);
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> setSyncData(HashMap<String, Object> params) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMallLiving(params)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Gives true only when the envelope reports success with a non-empty
                        // payload, so a success whose data is empty or "null" still maps to false.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            // Decoding still runs here, so malformed Base64 errors the Observable
                            // rather than yielding false.
                            String decodedString = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> setPutAway(HashMap<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMallLiving(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Uses the same success rule as setSyncData: result "0" and a payload that
                        // is non-empty and not "null" give true.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            // As in setSyncData, a malformed payload errors the stream rather than
                            // giving false.
                            String decodedString = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public Observable<List<LivingKind>> getLivingCategory(HashMap<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReLiving(map)
                .map(new Function<ReceiveData.BaseResponse, List<LivingKind>>() {
                    @Override
                    public List<LivingKind> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String decodedString = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            // Parsed as List<LivingKind>. A failed or empty response yields an
                            // empty ArrayList, so the fallback branch never hands subscribers
                            // null.
                            Type listType = new TypeToken<List<LivingKind>>() {
                            }.getType();
                            KLog.d("活体品种列表:", decodedString);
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
                .getReMallLiving(params)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Delete uses the same success rule, so a delete that the server confirms
                        // with an empty payload is reported as false.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String decodedString = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }


}
