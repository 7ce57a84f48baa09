package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.CurrentRemindContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;

import java.util.HashMap;

/** Model of the appointment reminders: adding (addRemin) and editing (editRemin) one. */
public class CurrentRemindModel extends BaseModel implements CurrentRemindContract.Model {
    private Gson mGson;
    private Application mApplication;

    public CurrentRemindModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<Boolean> addRemin(HashMap<String, String> params) {
        return post(params);
    }

    @Override
    public Observable<Boolean> editRemin(HashMap<String, String> params) {
        return post(params);
    }

    private Observable<Boolean> post(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(AppUtils.getHashMapData(params))
                .map(r -> "0".equals(r.result));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
