/*
 * Wraps the server calls behind a foster add or edit screen. Every method takes a request map
 * built by the caller, sends it through the Retrofit UserService from the repository manager, and
 * maps the BaseResponse. Five methods emit the Base64-decoded data as raw JSON text for the caller
 * to parse: add and edit through getReFoster, plus lookups through the manager, cashier and member
 * endpoints. getFosterInfo instead parses a list of NewFosterListTypeData here with Gson. Gson and
 * Application are field-injected after construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewAddFosterHotelContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewAddFosterHotelModel extends BaseModel implements NewAddFosterHotelContract.Model {
    /**
     * Dagger sets this after the constructor runs, so it is still null inside the constructor.
     * Only getFosterInfo's mapper reads it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public NewAddFosterHotelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected references. A getFosterInfo response that arrives after this would find
     * mGson null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Adds a record through getReFoster. The cast to String pairs is unchecked, so a value that is
     * not a String is not caught here. Emits decoded JSON text for a result of "0" with real data;
     * otherwise it emits an empty string.
     */
    @Override
    public Observable getAddFosterHotel(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster((HashMap<String, String>) map)
                .map(baseResponse ->
                {
                    // Starts empty so that a non-zero result, empty data or the text null all emit
                    // "" instead of an error.
                    String jsonData = "";
                    if (baseResponse.result.equals("0")) {
                        if ((!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null"))) {
                            // new String without a charset uses the platform default, which is
                            // UTF-8 on Android. A malformed Base64 payload makes decode throw
                            // IllegalArgumentException, and RxJava delivers that as onError.
                            jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "新增寄养: " + jsonData);

                        } else {
                            Log.e("print", "新增寄养");
                        }
                    }
                    return jsonData;
                });
    }


    /**
     * Uses the same endpoint and decoding as getAddFosterHotel. Only the caller's map and the log
     * label differ.
     */
    @Override
    public Observable getEditFosterHotel(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster((HashMap<String, String>) map)
                .map(baseResponse ->
                {
                    String jsonData = "";
                    if (baseResponse.result.equals("0")) {
                        if ((!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null"))) {
                            jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "修改寄养: " + jsonData);

                        } else {
                            Log.e("print", "修改寄养");
                        }
                    }
                    return jsonData;
                });
    }

    /**
     * Sends the map to getNewReManager and emits the decoded data as JSON text, or "" when there
     * is none.
     */
    @Override
    public Observable getManagerList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReManager((HashMap<String, String>) map)
                .map(baseResponse ->
                {
                    String jsonData = "";
                    if (baseResponse.result.equals("0")) {
                        if ((!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null"))) {
                            jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "店员列表: " + jsonData);

                        } else {
                            Log.e("print", "店员列表");
                        }
                    }
                    return jsonData;
                });
    }

    /**
     * Uses the same string-returning pattern, against getNewReCashier.
     */
    @Override
    public Observable getMemberList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier((HashMap<String, String>) map)
                .map(baseResponse ->
                {
                    String jsonData = "";

                    if (baseResponse.result.equals("0")) {
                        if ((!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null"))) {
                            jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));

                            Log.e("print", "新版会员列表: " + jsonData);

                        } else {

                            Log.e("print", "getProductList: +新版会员列表");

                        }
                    }
                    return jsonData;
                });
    }

    /**
     * Uses the same pattern against getNewMember; the caller parses the returned text.
     */
    @Override
    public Observable getUserInfo(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember((HashMap<String, String>) map)
                .map(baseResponse ->
                {
                    String jsonData = "";

                    if (baseResponse.result.equals("0")) {
                        if ((!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null"))) {
                            jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));

                            Log.e("print", "新版会详情信息: " + jsonData);

                        } else {

                            Log.e("print", "getProductList: +新版会详情信息");

                        }
                    }
                    return jsonData;
                });
    }

    /**
     * Unlike the other methods, this one casts the map to String-to-Object pairs for
     * getReInsurance. It emits parsed objects: a List of NewFosterListTypeData, or a new empty
     * ArrayList when the call fails or there is no data.
     */
    @Override
    public Observable getFosterInfo(HashMap map) {

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReInsurance((HashMap<String, Object>) map)
                .map(baseResponse ->
                {
                    // Besides empty data and the text null, a data value equal to the literal W10=
                    // is also treated as no data, so decoding is skipped.
                    if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !TextUtils.equals("W10=" ,baseResponse.data) && !baseResponse.data.equals("null")) {
                        String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));

                        // NewAddFosterHotelTypeToken supplies the List type with its generic
                        // element. The lambda passes the outer model instance to it.
                        List<NewFosterListTypeData> newFosterListTypeData = mGson.fromJson(data, new NewAddFosterHotelTypeToken(NewAddFosterHotelModel.this).getType());

                        Log.e("print", "寄养列表式: " + data);

                        return newFosterListTypeData;

                    }
                    return new ArrayList<NewFosterListTypeData>();
                });
    }
}
