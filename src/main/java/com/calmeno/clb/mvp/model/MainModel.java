/*
 * Asks UserService.getReLogin whether a newer app version exists and turns the reply into at most
 * one Version. The six caller values are gathered into a string map, which passes through
 * AppUtils.getHashMapData before sending. Gson and Application live until onDestroy clears them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MainContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Version;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Asks the server for the newest app version.
 */
@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * A reply without result "0" or without data emits nothing, so the screen keeps running on the
     * installed version.
     */
    @Override
    public Observable<Version> GetVersion(String act, String versionName, int versionCode, String sysType, String channel, String device) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", act);
        map.put("version_name", versionName);
        // Every map value is a string, so the code goes out as decimal text: 37 becomes "37".
        map.put("version_code", versionCode + "");
        map.put("sys_type", sysType);
        map.put("channel", channel);
        map.put("device", device);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReLogin(AppUtils.getHashMapData(map))
                .flatMap(baseResponse -> {
                    if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                        // Malformed Base64 makes decode throw, and flatMap passes that on as
                        // onError.
                        String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        LogUtils.d("print" + data);
                        return Observable.just(mGson.fromJson(data, Version.class));
                    }
                    return Observable.<Version>empty();
                });
    }
}
