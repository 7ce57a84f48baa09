/*
 * Reads the marketing tab's data: the mall configuration as decoded JSON text, and two
 * authorization states reduced to a boolean. Each call fetches UserService from the repository
 * manager and maps the reply through decode(), which returns Base64-decoded text only for a "0"
 * result with real data. bound() then counts a platform as authorized only when that text is a
 * non-empty JSON object.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPhoneMarketContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * The marketing tab's reads. A shop counts as bound when the platform answers "0" with the bound
 * shop's details (a non-empty object).
 */
@FragmentScope
public class NewPhoneMarketModel extends BaseModel implements NewPhoneMarketContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public NewPhoneMarketModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    //微信商城基本信息
    @Override
    public Observable<String> getConfig(HashMap<String, String> params) {
        // Emits "" for a failed or empty reply, and logs either way at info level through
        // LogUtils.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMall(params).map(baseResponse -> {
            String data = decode(baseResponse);
            LogUtils.i("print", "微信商城配置" + data);
            return data;
        });
    }

    //美团授权
    @Override
    public Observable<Boolean> requestMeituanAuth(HashMap<String, String> params) {
        // The reply's data is used only to decide true or false; the shop details themselves are
        // discarded.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMeituan(params).map(NewPhoneMarketModel::bound);
    }

    //饿了么授权
    @Override
    public Observable<Boolean> getElemeAuthData(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReEleme(params).map(NewPhoneMarketModel::bound);
    }

    private static String decode(ReceiveData.BaseResponse baseResponse) {
        // TextUtils.equals also accepts a null result, giving false instead of throwing.
        if (TextUtils.equals(baseResponse.result, "0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
            return new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
        }
        return "";
    }

    /**
     * Examples: data decoding to {} is an object of size 0 and gives false; [] is not an object
     * and gives false; an object with a shop_id entry gives true. Malformed text makes parseString
     * throw, and the map step turns that into an error signal.
     */
    private static boolean bound(ReceiveData.BaseResponse baseResponse) {
        String data = decode(baseResponse);
        if (TextUtils.isEmpty(data)) return false;
        JsonElement shop = JsonParser.parseString(data);
        return shop.isJsonObject() && shop.getAsJsonObject().size() > 0;
    }
}
