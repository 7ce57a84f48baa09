/*
 * Serves a home fragment with four requests that each pass the caller's map straight to getReMall:
 * an address list, a single address, a coupon push and the user's district. Every mapper accepts
 * only result "0" with a data field that is neither empty nor the text "null", Base64-decodes it,
 * and then either parses it with the injected Gson or emits the decoded text. Failures yield empty
 * defaults instead of null: an empty list, an Address parsed from "{}", or an empty string.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewStockStoreHomeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewStockStoreHomeModel extends BaseModel implements NewStockStoreHomeContract.Model {

    /**
     * Only the repository manager comes through the constructor; Gson and Application reach the
     * fields through field injection.
     */
    @Inject
    public NewStockStoreHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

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

    /**
     * The map must already carry act and every other parameter, since nothing is added here; the
     * decoded JSON array becomes an ArrayList of Address.
     */
    @Override
    public Observable getAddressList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(ReceiveData.BaseResponse lBaseResponse) throws Exception {
                        if (lBaseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(lBaseResponse.data) && !lBaseResponse.data.equals("null")) {
                                String decode = new String(Base64.decode(lBaseResponse.data, Base64.DEFAULT));
                                LogUtils.i("print", "地址列表==》" + decode);
                                return mGson.fromJson(decode, new TypeToken<ArrayList<Address>>() {
                                }.getType());
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable getAddressEdit(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(new Function<ReceiveData.BaseResponse, Address>() {
                    @Override
                    public Address apply(ReceiveData.BaseResponse lBaseResponse) throws Exception {
                        if (lBaseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(lBaseResponse.data) && !lBaseResponse.data.equals("null")) {
                                String decode = new String(Base64.decode(lBaseResponse.data, Base64.DEFAULT));
                                LogUtils.i("print", "地址编辑==》" + decode);
                                return mGson.fromJson(decode, new TypeToken<Address>() {
                                }.getType());
                            }
                        }
                        // The fallback is an Address that Gson builds from an empty JSON object,
                        // so no field on it is set from the response.
                        return mGson.fromJson("{}", Address.class);
                    }
                });
    }

    /**
     * Emits the decoded JSON text unparsed, leaving it to the subscriber to parse.
     */
    @Override
    public Observable getCouponPush(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse lBaseResponse) throws Exception {
                        if (lBaseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(lBaseResponse.data) && !lBaseResponse.data.equals("null")) {
                                String decode = new String(Base64.decode(lBaseResponse.data, Base64.DEFAULT));
                                LogUtils.i("print", "优惠券推送==》" + decode);
                                // An empty JSON array is folded into "", so no coupons, a failed
                                // result and a missing payload all reach the subscriber as the
                                // same empty string; for example, a decoded "[]" becomes "", while
                                // a non-empty array passes through unchanged.
                                if (decode.equals("[]")) {
                                    return "";
                                }
                                return decode;
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Emits the decoded text unparsed, or "" when result is not "0" or no payload came back;
     * unlike getCouponPush, it gives "[]" no special treatment.
     */
    @Override
    public Observable getUserDistrict(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse lBaseResponse) throws Exception {
                        if (lBaseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(lBaseResponse.data) && !lBaseResponse.data.equals("null")) {
                                String decode = new String(Base64.decode(lBaseResponse.data, Base64.DEFAULT));
                                LogUtils.i("print", "用户所在地==》" + decode);
                                return decode;
                            }
                        }
                        return "";
                    }
                });
    }
}
