/*
 * Reads and saves the permission tree of one role. Both methods build their own map holding act,
 * token and groupid and send it to getNewReManager. Reading decodes the Base64 data and parses it
 * into a Tree with Gson, while saving checks only that result equals "0".
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.PermissionsContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Tree;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * The old version's permission tree of a role (groupid). A reply without a tree gives an empty one.
 */
@ActivityScope
public class PermissionsModel extends BaseModel implements PermissionsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PermissionsModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Tree> getPermissionsTree(String token, int groupid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "get_access_tree");
        map.put("token", token);
        // groupid is sent as decimal text, so 7 becomes "7".
        map.put("groupid", String.valueOf(groupid));
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(map)
                .map(baseResponse -> {
                    // TextUtils.equals accepts a null result and treats it as unequal to "0", so a
                    // reply without result falls through to the empty Tree.
                    if (TextUtils.equals(baseResponse.result, "0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                        return mGson.fromJson(new String(Base64.decode(baseResponse.data, Base64.DEFAULT)), Tree.class);
                    }
                    return new Tree();
                });
    }

    @Override
    public Observable<Boolean> SavePermissionsTree(String token, int groupid, String group_lst) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "save_access_tree");
        map.put("token", token);
        map.put("groupid", String.valueOf(groupid));
        // group_lst is passed through unchanged; its format is the caller's responsibility.
        map.put("group_lst", group_lst);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(map)
                .map(baseResponse -> TextUtils.equals(baseResponse.result, "0"));
    }
}
