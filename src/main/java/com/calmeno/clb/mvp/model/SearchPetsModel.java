/*
 * Fetches a member's pet list from the getReMember call of UserService and turns the reply into a
 * list of MemberPetList objects. The reply's data field holds Base64 text that decodes to a JSON
 * array, which the injected Gson parses. The mGson and mApplication fields are filled by field
 * injection after the constructor runs. onDestroy clears both fields, so a successful reply mapped
 * after that would hit a null Gson.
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
import com.calmeno.clb.mvp.contract.SearchPetsContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MemberPetList;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchPetsModel extends BaseModel implements SearchPetsContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchPetsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<MemberPetList>> getPetsListData(HashMap param) {
        // The request map is handed to the service as it is. The map step runs once per emitted
        // reply, and errors from the service pass by it to the subscriber.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMember((HashMap<String, String>) param)
                .map(response -> {
                    // A reply is decoded only when its result code is "0" and its data is neither
                    // empty nor the literal text "null". Any other reply becomes an empty list
                    // rather than an error, so a subscriber sees a failed query and an empty one
                    // the same way.
                    if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                        byte[] input = Base64.decode(response.data, Base64.DEFAULT);
                        // The decoded bytes are turned into text with the platform's default
                        // charset before JSON parsing.
                        String info = new String(input);
                        // The anonymous TypeToken keeps the List<MemberPetList> element type,
                        // which erasure would otherwise lose, so Gson builds MemberPetList
                        // objects.
                        List<MemberPetList> list = mGson.fromJson(info, new TypeToken<List<MemberPetList>>() {
                        }.getType());
                        return list;
                    } else {
                        // A new list is made on every call, so callers may add to it without
                        // touching shared state.
                        return new ArrayList<>();
                    }
                });
    }
}
