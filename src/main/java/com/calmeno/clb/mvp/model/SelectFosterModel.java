/*
 * Loads a foster-care list through the getReInsurance call of UserService and parses it into
 * NewFosterListTypeData objects. It follows the same decode-and-parse steps as SelectFoster2Model.
 * It differs in the endpoint and in reading the lowercase result and data fields of the reply. The
 * Gson used for parsing is field-injected after construction and nulled by onDestroy.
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
import com.calmeno.clb.mvp.contract.SelectFosterContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SelectFosterModel extends BaseModel implements SelectFosterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectFosterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<NewFosterListTypeData>> getFosterList(HashMap param) {
        // The untyped map is cast to String keys and Object values for the service. Service errors
        // pass by the map step to the subscriber unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReInsurance((HashMap<String, Object>) param)
                .map(response -> {
                    // Only result "0" with data that is non-empty and not the literal "null" is
                    // decoded. Other replies give an empty list, hiding the failure from the
                    // subscriber.
                    if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                        byte[] input = Base64.decode(response.data, Base64.DEFAULT);
                        // The decoded bytes become text through the platform default charset.
                        String info = new String(input);
                        // The anonymous TypeToken preserves List<NewFosterListTypeData> past
                        // erasure, so the parsed elements have the entity type.
                        List<NewFosterListTypeData> list = mGson.fromJson(info, new TypeToken<List<NewFosterListTypeData>>() {
                        }.getType());
                        // The decoded JSON is logged under the tag "print" only after Gson parsed
                        // it without throwing.
                        Log.e("print", "寄养列表式: " + info);
                        return list;
                    } else {
                        return new ArrayList<>();
                    }
                });
    }
}
