/*
 * Both lottery calls share one request path. The params go through AppUtils.getHashMapData, then
 * to UserService.getReMall. The reply is reduced to the Base64-decoded text of its Data when
 * Result is "0". Nothing throws, so any refusal or empty answer reaches the subscriber as "".
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AwardContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Lottery requests go to the mall service. A reply other than Result "0", or one without data,
 * gives an empty string.
 */
@ActivityScope
public class AwardModel extends BaseModel implements AwardContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AwardModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Releases Gson and Application, which no request here reads.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getAwardData(HashMap<String, String> params) {
        // Identical to getLotteryDraw, so the contents of params alone decide whether the server
        // returns award data or draws.
        return request(params);
    }

    @Override
    public Observable<String> getLotteryDraw(HashMap<String, String> params) {
        return request(params);
    }

    private Observable<String> request(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall(AppUtils.getHashMapData(params))
                .map((ReceiveData.BaseResponse entity) -> {
                    // This reply is read through its capitalised Result and Data fields. Data that
                    // is empty or the text "null" yields "" instead of a decode.
                    if ("0".equals(entity.Result) && !TextUtils.isEmpty(entity.Data) && !entity.Data.equals("null")) {
                        return new String(Base64.decode(entity.Data, Base64.DEFAULT));
                    }
                    return "";
                });
    }
}
