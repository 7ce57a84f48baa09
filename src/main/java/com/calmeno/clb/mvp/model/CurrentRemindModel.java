/*
 * Every call sends its params through AppUtils.getHashMapData to getNewReManager, so the params
 * decide which reminder action runs. getData parses a successful reply into CurrentRemind objects
 * and fills in missing names from Constants.getRemindType, while the three write calls report only
 * whether the result code was "0". The constructor carries no @Inject, so the model is built by an
 * explicit call with the Gson that getData needs.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.CurrentRemindContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.CurrentRemind;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/** Model of the appointment reminders: the list (reminList), adding (addRemin), editing (editRemin), deleting (delRemin). */
public class CurrentRemindModel extends BaseModel implements CurrentRemindContract.Model {
    private Gson mGson;
    private Application mApplication;

    public CurrentRemindModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<ArrayList<CurrentRemind>> getData(HashMap<String, String> params) {
        // Any reply that fails, or has empty or "null" data, gives an empty list rather than an
        // error.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(AppUtils.getHashMapData(params))
                .map(r -> "0".equals(r.result) && !TextUtils.isEmpty(r.data) && !"null".equals(r.data)
                        ? named(mGson.fromJson(new String(Base64.decode(r.data, Base64.DEFAULT)), new TypeToken<ArrayList<CurrentRemind>>() {
                }.getType())) : new ArrayList<CurrentRemind>());
    }

    /** A reminder kept without its type's name (the form posts only typeid) takes the name of its type. */
    private static ArrayList<CurrentRemind> named(ArrayList<CurrentRemind> reminds) {
        for (CurrentRemind remind : reminds) {
            // The isEmpty check keeps a name the server sent and lets the first matching type win;
            // a reminder with typeid "2" and no name takes the name of the type whose id is "2",
            // and later types are skipped.
            for (DialogSelete type : Constants.getRemindType()) {
                if (TextUtils.isEmpty(remind.getName()) && TextUtils.equals(type.getId(), remind.getTypeid())) remind.setName(type.getName());
            }
            // A reminder whose typeid matches no type ends with "" rather than null, so callers
            // can use the name without a check.
            if (remind.getName() == null) remind.setName("");
        }
        return reminds;
    }

    @Override
    public Observable<Boolean> delRemin(HashMap<String, String> params) {
        return post(params);
    }

    @Override
    public Observable<Boolean> addRemin(HashMap<String, String> params) {
        return post(params);
    }

    @Override
    public Observable<Boolean> editRemin(HashMap<String, String> params) {
        return post(params);
    }

    /**
     * delRemin, addRemin and editRemin all come here unchanged; true means result "0", and any
     * other code gives false rather than an error.
     */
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
