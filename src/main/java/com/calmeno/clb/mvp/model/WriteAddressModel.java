/*
 * Sends the prize-address form through UserService.getReInvitation and parses the reply into an
 * AcceptPrice. The parameter map, including the current user's token, is built when getAcceptPrice
 * is called, not when the result is subscribed. Any result other than "0" becomes an
 * IllegalStateException, so a server refusal reaches the subscriber's error path. A successful
 * reply with empty data still becomes an AcceptPrice with default fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.WriteAddressContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.AcceptPrice;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of the delivery address of a referral prize (accept_prize).
 */
@ActivityScope
public class WriteAddressModel extends BaseModel implements WriteAddressContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public WriteAddressModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //领取奖品
    @Override
    public Observable<AcceptPrice> getAcceptPrice(String mobile, String name, String address) {
        // "{}" replaces an empty string because Gson returns null for empty input, and a null from
        // map would end the stream with an error.
        return service().getReInvitation(acceptPriceParams(mobile, name, address)).map(json("领取奖品")).map(s -> mGson.fromJson(s.isEmpty() ? "{}" : s, AcceptPrice.class));
    }

    private static HashMap<String, String> acceptPriceParams(String mobile, String name, String address) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "accept_prize");
        // The token is read from UserManage when the map is built, so a later change of user does
        // not affect a request that is already built.
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("mobile", mobile);
        map.put("name", name);
        map.put("address", address);
        return AppUtils.getHashMapData(map);
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    private static Function<ReceiveData.BaseResponse, String> json(String what) {
        return baseResponse -> {
            String jsonData = "";
            // Example: result "2" raises an exception whose message is what followed by ": result
            // 2".
            if (!"0".equals(baseResponse.result)) {
                throw new IllegalStateException(what + ": result " + baseResponse.result);
            }
            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                Log.e("print", what + ": " + jsonData);
            }
            return jsonData;
        };
    }
}
