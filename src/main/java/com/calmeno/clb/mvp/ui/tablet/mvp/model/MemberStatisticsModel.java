/*
 * Activity-scoped model for member statistics. Dagger builds it with the repository manager, a
 * Gson and the Application, and onDestroy clears the last two. It holds a helper that looks up the
 * Retrofit UserService and a helper that turns a base reply into decoded JSON text.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberStatisticsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MemberStatisticsData;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of the old tablet member statistics page (tiles; its charts wait for data).
 */
@ActivityScope
public class MemberStatisticsModel extends BaseModel implements MemberStatisticsContract.Model {

    /**
     * Cleared in onDestroy, so anything that reads it must run before teardown.
     */
    private Gson mGson;

    private Application mApplication;

    /**
     * The repository manager goes to BaseModel, where service() reads it as mRepositoryManager.
     */
    @Inject
    public MemberStatisticsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Returns the Retrofit service interface from the repository manager on each call.
     */
    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    /**
     * Builds a mapper; what appears only in the log line.
     */
    private static Function<ReceiveData.BaseResponse, String> json(String what) {
        return baseResponse -> {
            String jsonData = "";
            // Only result "0" with data that is non-empty and not the text null is decoded; every
            // other reply maps to empty text.
            if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                // The Base64 payload is decoded and read as a String in the platform default
                // charset.
                jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                Log.e("print", what + ": " + jsonData);
            }
            return jsonData;
        };
    }
}
