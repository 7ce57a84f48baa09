/*
 * Sends the caller's params unchanged to the mall service and maps each reply to text; the
 * Observable is raw, but each item it emits is a String.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.GroupBookAreaContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Loads the group-buy zone (act pintuan_region) and emits the decoded JSON text, "" when there is
 * none.
 */
@ActivityScope
public class GroupBookAreaModel extends BaseModel implements GroupBookAreaContract.Model {

    @Inject
    public GroupBookAreaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable getPintuanRegion(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(params).map(response -> {
            // isEmpty is checked before equals, so the "null" test only ever runs on non-null
            // data, and a result other than "0" skips decoding.
            if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                String json = new String(Base64.decode(response.data, Base64.DEFAULT));
                // Each decoded reply is written to the log at error level under the tag "print".
                Log.e("print", "拼团专区: " + json);
                return json;
            }
            return "";
        });
    }
}
