/*
 * Reads and changes bookkeeping projects through UserService.getNewReCashier, fetching the service
 * on each call. The list read passes each reply through json(), which Base64-decodes the data of a
 * "0" reply into JSON text, and then through Gson into a List of Project2. A change maps only to
 * whether result was "0". The injected Gson is kept until onDestroy and is used inside the list
 * mapping.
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
import com.calmeno.clb.mvp.contract.AccountProjectsManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Project2;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Model of the bookkeeping projects: the list, and adding, renaming or deleting one.
 */
@ActivityScope
public class AccountProjectsManageModel extends BaseModel implements AccountProjectsManageContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public AccountProjectsManageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Releases the Gson and Application references. A list reply that is still being mapped
        // after this point would reach mGson as null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //记账项目 (全部)
    @Override
    public Observable<List<Project2>> getAllProjects(HashMap<String, String> map) {
        return service().getNewReCashier(map).map(json("记账项目")).map(s -> {
            // Empty text skips Gson and gives null. Gson also returns null for the JSON text
            // "null". Both cases become an empty ArrayList, so a subscriber never receives null.
            List<Project2> list = TextUtils.isEmpty(s) ? null : mGson.fromJson(s, new TypeToken<List<Project2>>() {
            }.getType());
            return list == null ? new ArrayList<Project2>() : list;
        });
    }

    //新增 / 编辑 / 删除项目
    @Override
    public Observable<Boolean> changeProject(HashMap<String, String> map) {
        return service().getNewReCashier(map).map(state());
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    /**
     * Yields "" for a reply whose result is not "0" or whose data is empty or the literal text
     * "null". Otherwise it decodes the data with the platform charset and logs it under tag
     * "print", prefixed with the label, e.g. "记账项目: [...]".
     */
    private static Function<ReceiveData.BaseResponse, String> json(String what) {
        return baseResponse -> {
            String jsonData = "";
            if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                Log.e("print", what + ": " + jsonData);
            }
            return jsonData;
        };
    }

    private static Function<ReceiveData.BaseResponse, Boolean> state() {
        // Calling equals on the literal is null-safe, so a null result gives false, the same as
        // "1".
        return baseResponse -> "0".equals(baseResponse.result);
    }
}
