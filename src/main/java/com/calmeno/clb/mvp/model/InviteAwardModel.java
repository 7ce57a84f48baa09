/*
 * Fetches the invitation award list through the invitation service and parses it with the injected
 * Gson, which onDestroy clears.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.InviteAwardContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MineAward;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Reads the invitation prizes (the records add_invitation_prize keeps) through getReInvitation; an
 * empty list when there are none.
 */
@ActivityScope
public class InviteAwardModel extends BaseModel implements InviteAwardContract.Model {
    private Gson mGson;

    @Inject
    public InviteAwardModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
        this.mGson = gson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
    }

    @Override
    public Observable getAwardList(HashMap<String, String> params) {
        // params go to getReInvitation as given; the Observable is raw, and each item it emits is
        // an ArrayList of MineAward.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReInvitation(params).map(baseResponse -> {
            // Only result "0" with non-empty data other than the text "null" is decoded, and the
            // order keeps data.equals from running on null data.
            if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                String json = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                LogUtils.d("getAwardList：" + json);
                return mGson.fromJson(json, new TypeToken<ArrayList<MineAward>>() {}.getType());
            }
            // Each refused or empty reply gets a new list of its own, so no two calls share one
            // result.
            return new ArrayList<MineAward>();
        });
    }
}
