/*
 * Both methods send the caller's map to getNewReManager, so the map's keys pick the action. list
 * decodes the Base64 data of a successful answer and parses it with the injected Gson into a list
 * of the asked type, while change returns only the result code and message. mGson is cleared in
 * onDestroy, so list works only before then.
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
import com.calmeno.clb.mvp.contract.ClerkManageContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The shop's staff (manager_list, manager_add / manager_edit, manager_delete), positions (manager_group_list) and
 * shops (shop_list), as the new version's staff screens keep them; a record answered alone reads as a list of one.
 */
@ActivityScope
public class ClerkManageModel extends BaseModel implements ClerkManageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClerkManageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public <T> Observable<ArrayList<T>> list(HashMap<String, String> map, Class<T> type) {
        // A failed or empty answer leaves data as "", which passes neither bracket test and ends
        // as an empty list.
        return service().getNewReManager(map).map(response -> {
            String data = "0".equals(response.result) && !TextUtils.isEmpty(response.data)
                    ? new String(Base64.decode(response.data, Base64.DEFAULT)) : "";
            if (data.startsWith("{")) data = "[" + data + "]";
            // getParameterized builds ArrayList<type> at run time, since T has no concrete type of
            // its own here.
            ArrayList<T> list = data.startsWith("[") ? mGson.fromJson(data, TypeToken.getParameterized(ArrayList.class, type).getType()) : null;
            return list == null ? new ArrayList<>() : list;
        });
    }

    @Override
    public Observable<String[]> change(HashMap<String, String> map) {
        // Element 0 is the result code and element 1 the message, with a null message given as "".
        return service().getNewReManager(map).map(response -> new String[]{response.result, response.msg == null ? "" : response.msg});
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }
}
