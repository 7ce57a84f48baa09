package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MembersContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class MembersModel extends BaseModel implements MembersContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public MembersModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    //会员列表
    @Override
    public Observable<ArrayList<UserInfo>> getMemberList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(map).map(baseResponse -> {
            if (!"0".equals(baseResponse.result) || TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                return new ArrayList<UserInfo>();
            }
            return mGson.fromJson(new String(Base64.decode(baseResponse.data, Base64.DEFAULT)), new TypeToken<ArrayList<UserInfo>>() {
            }.getType());
        });
    }
}
