/*
 * getData builds the request map in recordParams, sends it to getNewMember, decodes the reply with
 * json and parses the text into one DeclineCarRecord through the injected Gson. Paging is by page
 * number and size, so the caller raises page to read further. Gson is cleared in onDestroy, so
 * getData must run before then.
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
import com.calmeno.clb.mvp.contract.DeclineCarRecordDetailedContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.mvp.model.entity.DeclineCarRecord;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of one shop's card-deduction records (shop_bucklecard_record), a page at a time.
 */
@ActivityScope
public class DeclineCarRecordDetailedModel extends BaseModel implements DeclineCarRecordDetailedContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public DeclineCarRecordDetailedModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    //扣卡记录
    @Override
    public Observable<DeclineCarRecord> getData(String act, String token, String sort, String sort_value, String condition_value, String start, String end, int page, int size) {
        // An empty decoded string is parsed as "{}", so a failed reply still emits a
        // DeclineCarRecord with default fields rather than null.
        return service().getNewMember(recordParams(act, token, sort, sort_value, condition_value, start, end, page, size)).map(json("扣卡记录")).map(s -> mGson.fromJson(s.isEmpty() ? "{}" : s, DeclineCarRecord.class));
    }

    private static HashMap<String, String> recordParams(String act, String token, String sort, String sort_value, String condition_value,
                                                        String start, String end, int page, int size) {
        // act, token, sort, sort_value and condition_value are always put as given, even when
        // empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", act);
        map.put("token", token);
        map.put("sort", sort);
        map.put("sort_value", sort_value);
        map.put("condition_value", condition_value);
        // An empty range end is left out, so the server reads all dates.
        if (!TextUtils.isEmpty(start)) {
            map.put("begin", start);
        }
        if (!TextUtils.isEmpty(end)) {
            map.put("end", end);
        }
        // Page and size go as text under p and rollpage; page 2 with size 20 sends p="2" and
        // rollpage="20".
        map.put("p", "" + page);
        map.put("rollpage", "" + size);
        // The built map goes through AppUtils.getHashMapData, and what that returns is what is
        // sent.
        return AppUtils.getHashMapData(map);
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    private static Function<ReceiveData.BaseResponse, String> json(String what) {
        return baseResponse -> {
            String jsonData = "";
            // Only result "0" with data neither empty nor "null" is decoded; anything else leaves
            // "" for the "{}" step in getData.
            if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                Log.e("print", what + ": " + jsonData);
            }
            return jsonData;
        };
    }
}
