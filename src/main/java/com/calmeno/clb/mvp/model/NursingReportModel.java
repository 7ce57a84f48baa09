/*
 * Serves both the grooming report list screen and the report detail screen, since it implements
 * both contracts. Each call sends the caller's map to getReBespeak. The list and the detail decode
 * the Base64 data and parse it with Gson, while deletion checks only the result code. Paging
 * information travels on the first list entry, so a caller reads it from element zero.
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
import com.calmeno.clb.mvp.contract.NrReportDetailsContract;
import com.calmeno.clb.mvp.contract.NursingReportContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NursingReportDetail;
import com.calmeno.clb.mvp.model.entity.NursingReportList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Model of the grooming reports (the bespeak service): the list with its page_info, deleting one, and one report.
 */
@ActivityScope
public class NursingReportModel extends BaseModel implements NursingReportContract.Model, NrReportDetailsContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public NursingReportModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    @Override
    public Observable<List<NursingReportList>> getWashList(HashMap<String, String> params) {
        return service().getReBespeak(params).map(baseResponse -> {
            List<NursingReportList> list = new ArrayList<>();
            if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !"null".equals(baseResponse.data)) {
                // Replaces the empty default list. If result is not "0" or data is empty or
                // "null", that empty list is what comes back.
                list = mGson.fromJson(new String(Base64.decode(baseResponse.data, Base64.DEFAULT)), new TypeToken<List<NursingReportList>>() {
                }.getType());
                // page_info belongs to the reply, not to any item, so it is copied onto element 0
                // only. Three reports give list.get(0).page_info set and the other two entries as
                // parsed; an empty page carries no paging data at all.
                if (!list.isEmpty()) {
                    list.get(0).page_info = baseResponse.page_info;
                }
            }
            return list;
        });
    }

    @Override
    public Observable<Boolean> delWash(HashMap<String, String> params) {
        // Only result is read; the reply's data plays no part.
        return service().getReBespeak(params).map(baseResponse -> "0".equals(baseResponse.result));
    }

    @Override
    public Observable<NursingReportDetail> getWashInfo(HashMap<String, String> params) {
        // A failed or empty reply yields a fresh NursingReportDetail rather than an error. Data
        // holding the text "null" is not screened out here.
        return service().getReBespeak(params).map(baseResponse ->
                "0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data)
                        ? mGson.fromJson(new String(Base64.decode(baseResponse.data, Base64.DEFAULT)), NursingReportDetail.class)
                        : new NursingReportDetail());
    }
}
