/*
 * Reads and saves the software settings, returning the settings as decoded JSON text and a save as
 * a single boolean. The constructor takes only the repository manager. Gson and the Application
 * are set into fields after construction, so both are still null while the constructor runs.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewTabSysConfigEditContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Model for the software settings screen. Every request goes through getReMall with the caller's map, so the caller
 * sets act and all other parameters.
 */
@ActivityScope
public class NewTabSysConfigEditModel extends BaseModel implements NewTabSysConfigEditContract.Model {

    @Inject
    public NewTabSysConfigEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Filled by NewTabSysConfigEditModel_MembersInjector once the model exists.
     */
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

    /** 软件设置 (get_sys_config): the settings' JSON, empty when none came back. */
    @Override
    public Observable<String> getConfigInfo(HashMap<String, String> map) {
        // Only result "0" with non-empty data is decoded. Any other reply gives "", and data
        // holding the text "null" is passed to Base64.decode as it stands.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(response -> "0".equals(response.result) && !TextUtils.isEmpty(response.data)
                        ? new String(Base64.decode(response.data, Base64.DEFAULT)) : "");
    }

    @Override
    public Observable<Boolean> editSysConfigInfo(HashMap<String, String> map) {
        // The reply's data is ignored, and the value is true exactly when result is "0". A network
        // failure surfaces as onError rather than false.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(response -> "0".equals(response.result));
    }
}
