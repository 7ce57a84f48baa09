/*
 * Fetches appointments, members with their pets, and clerks through three UserService endpoints,
 * each reply turned into JSON text by json. getBespeak can also gather a paged list. When params
 * carry rollpage, it keeps asking for the next page while pages come back full, then merges all
 * rows into one JSON array.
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
import com.calmeno.clb.mvp.contract.ReservationServiceDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import org.json.JSONArray;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Model of the appointment screens: the appointments (getReBespeak), the members and their pets (getNewMember) and
 * the clerks (getNewReManager), as decoded JSON.
 */
@ActivityScope
public class ReservationServiceDetailModel extends BaseModel implements ReservationServiceDetailContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public ReservationServiceDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /** A paged list (p, rollpage) is read on while its pages come full, their rows answered as one list. */
    @Override
    public Observable<String> getBespeak(HashMap<String, String> params) {
        // The act value from params labels the log line.
        Observable<String> page = service().getReBespeak(params).map(json(params.get("act")));
        // Without rollpage the single page is returned as it is. With rollpage, that value must
        // parse as an integer, and p must too whenever a page comes back full.
        if (!params.containsKey("rollpage")) return page;
        return page.concatMap(rows -> {
            // An empty reply counts as an empty array, so it ends the paging. Text that is not an
            // array throws JSONException into the stream.
            JSONArray list = new JSONArray(rows.isEmpty() ? "[]" : rows);
            // Example: rollpage 10 and p 1. Page 1 has 10 rows, so page 2 is requested. Page 2 has
            // 4 rows, fewer than 10, so paging stops and the caller gets 14 rows.
            if (list.length() < Integer.parseInt(params.get("rollpage"))) return Observable.just(rows);
            // A copy is changed so the caller's map keeps its own p.
            HashMap<String, String> next = new HashMap<>(params);
            next.put("p", String.valueOf(Integer.parseInt(params.get("p")) + 1));
            // The recursive call makes the same check, so later pages arrive already merged, and
            // their rows are appended after this page's rows.
            return getBespeak(next).map(more -> {
                JSONArray rest = new JSONArray(more.isEmpty() ? "[]" : more);
                for (int i = 0; i < rest.length(); i++) list.put(rest.get(i));
                return list.toString();
            });
        });
    }

    @Override
    public Observable<String> getMember(HashMap<String, String> params) {
        return service().getNewMember(params).map(json(params.get("act")));
    }

    @Override
    public Observable<String> getManager(HashMap<String, String> params) {
        return service().getNewReManager(params).map(json(params.get("act")));
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    /**
     * The decoded text is returned only when result is "0" and data is neither empty nor "null";
     * otherwise "". Callers cannot tell a failure from an empty reply.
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
}
