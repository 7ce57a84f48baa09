/*
 * Wraps two cashier-side reservation requests as RxJava observables. Each one asks the UserService
 * Retrofit interface, obtained from the repository manager held by BaseModel, for a
 * ReceiveData.BaseResponse and maps it to what the caller needs. The list call turns the response
 * into the Base64-decoded payload text or an empty string. The confirm call reduces the response
 * to a success flag. Gson and Application are field-injected after construction and cleared in
 * onDestroy.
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
import com.calmeno.clb.mvp.contract.ChshierTabBrspeakContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 预约
 */

@FragmentScope
public class ChshierTabBrspeakModel extends BaseModel implements ChshierTabBrspeakContract.Model {
    /**
     * Set by the members injector after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChshierTabBrspeakModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取预约列表数据
     */
    @Override
    public Observable<String> getCashierServiceOrderLists(HashMap<String, String> hashMap) {
        // Success means result "0". A successful response with an empty or literal "null" payload
        // maps to "", and so does a failed response, so callers test for emptiness instead of
        // receiving an error. Example: result "0" with data "" yields "".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReBespeak(hashMap)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                // The decoded bytes become text through new String(byte[]), which
                                // uses the platform default charset.
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "待结账预约列表: " + data);
                                return data;
                            } else {
                                Log.e("print", "getProductList: +待结账预约列表");
                                return "";
                            }
                        } else {
                            return "";
                        }
                    }
                });
    }

    /**
     * 确认预约支付
     */
    @Override
    public Observable<Boolean> confirmBrspeak(HashMap<String, String> hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier(hashMap)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) {
                        // Any result other than exactly "0" gives false, and the payload is not
                        // read at all.
                        return baseResponse.result.equals("0") ? true : false;
                    }
                });
    }
}
