/*
 * Reads schedule-number entries and sends edits or deletions, all through getNewReManager, with
 * the act in map choosing which. Reads come back as a list that is never null; writes come back as
 * a success flag.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.calmeno.clb.mvp.contract.ScheduleNumberSettingContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ScheduleNumberBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/** 班次的读写, 都经 getNewReManager. */
public class ScheduleNumberSettingModel extends BaseModel implements ScheduleNumberSettingContract.Model {

    @Inject
    public ScheduleNumberSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<ScheduleNumberBean>> getScheduleNumberData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(map).map(response -> {
            // Only result "0" with non-empty data is Base64-decoded; anything else becomes "".
            String data = "0".equals(response.result) && !TextUtils.isEmpty(response.data)
                    ? new String(Base64.decode(response.data, Base64.DEFAULT)) : "";
            // Only text starting with "[" is handed to Gson, so "" or an object reply gives null
            // here, and the next line turns null into an empty list. Example: "[]" gives an empty
            // list, and "{}" gives null, then an empty list.
            List<ScheduleNumberBean> list = data.startsWith("[") ? new Gson().fromJson(data,
                    new TypeToken<ArrayList<ScheduleNumberBean>>() {
                    }.getType()) : null;
            return list != null ? list : new ArrayList<>();
        });
    }

    @Override
    public Observable<Boolean> setDeleteScheduleNumber(HashMap<String, String> map) {
        // A deletion is the same request and success check as setScheduleNumber; only the params
        // differ.
        return setScheduleNumber(map);
    }

    @Override
    public Observable<Boolean> setScheduleNumber(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(map)
                .map(response -> "0".equals(response.result));
    }
}
