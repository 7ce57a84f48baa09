/*
 * Fetches card templates through UserService.getNewMember and maps the reply with
 * NewMenbersListModel's shared json helper, tagged with the list's name. The caller's map goes out
 * as given. Gson and Application are held until onDestroy clears them after BaseModel's teardown.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MemberCardTemplateContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of the card template picker. The list gives the decoded JSON text of a "0" result and ""
 * otherwise.
 */
@ActivityScope
public class MemberCardTemplateModel extends BaseModel implements MemberCardTemplateContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public MemberCardTemplateModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    //会员卡模板
    @Override
    public Observable<String> getMenberModelList(HashMap<String, String> map) {
        // The reply rule lives in NewMenbersListModel.json, so changing it there changes this list
        // as well.
        return service().getNewMember(map).map(NewMenbersListModel.json("会员卡模板"));
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }
}
