/*
 * Every request is built by params(): an act name, the token and optional name/value pairs, passed
 * through AppUtils.getHashMapData, then posted to the cashier endpoint. The list call decodes the
 * reply with json() and parses Cancelled objects, yielding an empty list when result isn't "0" or
 * there is no data. Delete and take-back return the raw BaseResponse, so the caller must check its
 * result itself.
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
import com.calmeno.clb.mvp.contract.CancelledListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.mvp.model.entity.Cancelled;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of the old held-order list: a page of held orders (cancell_list), deleting one (delete_cancelled) and taking one back to the cashier (do_cancelled).
 */
@ActivityScope
public class CancelledListModel extends BaseModel implements CancelledListContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public CancelledListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // The list mapper reads mGson when the reply arrives, so that request must end before
        // these fields are cleared.
        this.mApplication = null;
    }

    //挂单列表
    @Override
    public Observable<ArrayList<Cancelled>> getCancelledList(String token, String key, int offset) {
        // offset is sent as text, e.g. 20 becomes "20". A null key is dropped by params, so
        // keyword is left out rather than sent as null. isEmpty() is enough here because json()
        // returns "" and never null.
        return service().getNewReCashier(params("cancell_list", token, "keyword", key, "offset", "" + offset)).map(json("挂单列表")).map(s -> s.isEmpty() ? new ArrayList<Cancelled>() : mGson.<ArrayList<Cancelled>>fromJson(s, new TypeToken<ArrayList<Cancelled>>() {}.getType()));
    }

    //deleteCancelled
    @Override
    public Observable<ReceiveData.BaseResponse> deleteCancelled(String token, int id) {
        // The id is sent as decimal text. A refused delete still arrives as a normal BaseResponse,
        // not an error.
        return service().getNewReCashier(params("delete_cancelled", token, "id", "" + id));
    }

    //Cancelled
    @Override
    public Observable<ReceiveData.BaseResponse> Cancelled(String token, int id) {
        return service().getNewReCashier(params("do_cancelled", token, "id", "" + id));
    }

    /** act and token, then name/value pairs. */
    private static HashMap<String, String> params(String act, String token, String... pairs) {
        // A new map per call, so requests never share or keep each other's fields.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", act);
        map.put("token", token);
        // Values are read in pairs, with index i as the name and i+1 as its value. A trailing name
        // without a value is ignored, e.g. ("keyword", "a", "offset") puts only keyword. A
        // repeated name keeps its last value, and a name of act or token overwrites those.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            // A null value skips its pair, whereas a null act or token above is still put into the
            // map.
            if (pairs[i + 1] != null) {
                map.put(pairs[i], pairs[i + 1]);
            }
        }
        // The map returned by AppUtils.getHashMapData is what gets posted, not the one built here.
        return AppUtils.getHashMapData(map);
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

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
