/*
 * FosterPrint builds its own request from the token, sends it through AppUtils.getHashMapData to
 * getRePrinter and parses the decoded data into a FosterPrint with the held Gson. Gson and
 * Application are cleared in onDestroy, so the call must come before then.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.FosterProtocolContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.utils.AppUtils;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Reads the foster-agreement template (act foster_protocol_tickets_info) that the print settings keep.
 */
@ActivityScope
public class FosterProtocolModel extends BaseModel implements FosterProtocolContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public FosterProtocolModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<FosterPrint> FosterPrint(String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "foster_protocol_tickets_info");
        params.put("token", token);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRePrinter(AppUtils.getHashMapData(params))
                .map(baseResponse -> {
                    FosterPrint print = null;
                    // Decoding needs result "0" and data that is neither empty nor the text
                    // "null"; otherwise print stays null.
                    if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                        print = mGson.fromJson(new String(Base64.decode(baseResponse.data, Base64.DEFAULT)), FosterPrint.class);
                    }
                    // Each emission is an object: a failed reply, or JSON that parses to null,
                    // yields a new FosterPrint with default fields, so callers check its fields
                    // rather than null.
                    return print == null ? new FosterPrint() : print;
                });
    }
}
