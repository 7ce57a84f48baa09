/*
 * Loads the member levels for a fragment-scoped screen. The caller's map is posted to
 * getNewMember, and a "0" answer with real data is Base64-decoded and parsed by Gson into
 * UserLevel rows.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.calmeno.clb.mvp.contract.MenbersNewContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class MenbersNewModel extends BaseModel implements MenbersNewContract.Model {

    @Inject
    public MenbersNewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ArrayList<UserLevel>> getUserLevel(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(map).map(baseResponse -> {
            // Any other result, or data that is empty or the text "null", gives an empty list
            // instead of an error.
            if (!"0".equals(baseResponse.result) || TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                return new ArrayList<UserLevel>();
            }
            // A fresh Gson is built per answer because none is injected. Text that is not a JSON
            // array makes fromJson throw and ends the stream.
            return new Gson().fromJson(new String(Base64.decode(baseResponse.data, Base64.DEFAULT)), new TypeToken<ArrayList<UserLevel>>() {
            }.getType());
        });
    }
}
