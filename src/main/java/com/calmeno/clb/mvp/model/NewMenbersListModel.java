/*
 * Four member-list requests all go to the same endpoint, UserService.getNewMember, with the
 * caller's map passed on unchanged, so the map's own keys pick the action. Each reply is then
 * turned into a result by one of two static functions: json yields decoded text and state yields a
 * success flag. Both functions are package-visible, so other models in this package can reuse
 * them.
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
import com.calmeno.clb.mvp.contract.NewMenbersListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of the member lists. Reads give the Base64-decoded JSON text of a "0" result and ""
 * otherwise; deletes give whether the result was "0".
 */
@ActivityScope
public class NewMenbersListModel extends BaseModel implements NewMenbersListContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public NewMenbersListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the two references only after the base class's own cleanup has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //会员列表
    @Override
    public Observable<String> getMemberList(HashMap map) {
        return service().getNewMember(map).map(json("会员列表"));
    }

    //删除会员
    @Override
    public Observable<Boolean> getDeleteMenberState(HashMap map) {
        // Uses the same endpoint as the three reads; only the map's contents make this a delete,
        // and the reply's data field is not read.
        return service().getNewMember(map).map(state());
    }

    //共享门店
    @Override
    public Observable<String> getShareShopList(HashMap map) {
        return service().getNewMember(map).map(json("共享门店"));
    }

    //会员查找 (扫码或输入)
    @Override
    public Observable<String> getSearchMember(HashMap map) {
        return service().getNewMember(map).map(json("会员查找"));
    }

    /**
     * The service is fetched from the repository manager on every call rather than kept in a
     * field.
     */
    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    /**
     * The label only prefixes the log line. For example, result "0" with data holding the Base64
     * of {"a":1} returns {"a":1}, while result "1", empty data or the literal text "null" each
     * return "".
     */
    static Function<ReceiveData.BaseResponse, String> json(String what) {
        return baseResponse -> {
            String jsonData = "";
            // The checks run left to right, so a null data is caught by isEmpty before equals is
            // called, and "0".equals also accepts a null result.
            if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                // Base64.DEFAULT accepts line breaks in the payload; malformed input throws
                // IllegalArgumentException, which the stream delivers as onError.
                jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                Log.e("print", what + ": " + jsonData);
            }
            return jsonData;
        };
    }

    static Function<ReceiveData.BaseResponse, Boolean> state() {
        // Any result other than the exact string "0", including null, gives false.
        return baseResponse -> "0".equals(baseResponse.result);
    }
}
