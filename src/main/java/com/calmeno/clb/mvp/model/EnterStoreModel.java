/*
 * getAgentList sends the caller's map to getReMall and, on success, decodes the Base64 data and
 * parses it with the held Gson into Agent objects. The constructor has no @Inject, so the model is
 * created by an explicit call; mGson is cleared in onDestroy, so getAgentList works only before
 * then.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.EnterStoreContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads the agent list through getReMall; a failed or empty answer gives an empty list.
 */
public class EnterStoreModel extends BaseModel implements EnterStoreContract.Model {
    private Gson mGson;
    private Application mApplication;

    public EnterStoreModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<ArrayList<Agent>> getAgentList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map(lBaseResponse -> {
                    // The text "null" counts as empty data, the same as a missing one.
                    if ("0".equals(lBaseResponse.result) && !TextUtils.isEmpty(lBaseResponse.data) && !lBaseResponse.data.equals("null")) {
                        String decode = new String(Base64.decode(lBaseResponse.data, Base64.DEFAULT));
                        LogUtils.i("print", "代理商列表==》" + decode);
                        // Only decoded text that opens with "[" is parsed; a single JSON object
                        // gives an empty list here, not the list of one the staff model makes.
                        if (decode.startsWith("[")) {
                            return mGson.fromJson(decode, new TypeToken<ArrayList<Agent>>() {
                            }.getType());
                        }
                    }
                    return new ArrayList<Agent>();
                });
    }
}
