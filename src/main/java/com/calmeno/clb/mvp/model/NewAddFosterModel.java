/*
 * Backs a foster add or edit screen with six server calls. Each takes a request map built by the
 * caller and returns an Observable from the Retrofit UserService. getAdd and getEdit post to
 * getReFoster, and three lookups hit the manager, cashier and member endpoints. These five emit
 * the Base64-decoded payload as JSON text, or an empty string. getFosterInfo alone parses its
 * payload with Gson into a List of NewFosterListTypeData. Gson and Application arrive by field
 * injection and are nulled in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewAddFosterContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewAddFosterModel extends BaseModel implements NewAddFosterContract.Model {
    /**
     * Set by Dagger after construction. Only getFosterInfo's mapper reads it, and only when a
     * response arrives.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public NewAddFosterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this, a pending getFosterInfo response would find mGson null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The map is cast unchecked to String pairs, so every value the caller adds must already be a
     * String. Emits decoded JSON text for a result of "0" with real data, and "" otherwise.
     */
    @Override
    public Observable getAdd(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster((HashMap<String, String>) map)
                .map(baseResponse ->
                {
                    // The empty default covers a non-zero result, empty data and the literal text
                    // null alike.
                    String jsonData = "";
                    if (baseResponse.result.equals("0")) {
                        if ((!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null"))) {
                            // Bytes become text in the platform default charset, which is UTF-8 on
                            // Android. Bad Base64 throws inside the mapper and reaches the
                            // subscriber as onError.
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
     * Uses the same getReFoster endpoint and decoding as getAdd. Only the caller's map and the log
     * label differ.
     */
    @Override
    public Observable getEdit(HashMap map) {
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
     * Posts to getNewReManager and emits the decoded JSON text, or "".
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
     * Uses the same pattern against getNewReCashier.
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
     * Uses the same pattern against getNewMember.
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
     * This map goes to getReInsurance as String-to-Object pairs. Only this method parses the
     * payload in the model.
     */
    @Override
    public Observable getFosterInfo(HashMap map) {

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReInsurance((HashMap<String, Object>) map)
                .map(baseResponse ->
                {
                    // Requires a result of "0" and data that is neither empty nor the text null
                    // before decoding.
                    if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                        String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));

                        // NewAddFosterTypeToken carries the generic List element type to Gson. The
                        // lambda passes the enclosing model to it.
                        List<NewFosterListTypeData> newFosterListTypeData = mGson.fromJson(data, new NewAddFosterTypeToken(NewAddFosterModel.this).getType());

                        Log.e("print", "寄养列表式: " + data);

                        return newFosterListTypeData;

                    }
                    // A fresh empty list is returned for every failure or no-data case, so
                    // subscribers always get a list.
                    return new ArrayList<NewFosterListTypeData>();
                });
    }
}
