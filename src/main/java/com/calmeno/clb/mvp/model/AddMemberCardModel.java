/*
 * Routes three requests through UserService, fetched anew on each call. The manager list goes to
 * getNewReManager. Saving a card and reading a member both go to getNewMember, so the contents of
 * the map alone tell those two apart. The reply mappers come from NewMenbersListModel: reads emit
 * text and the save emits a boolean.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AddMemberCardContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of the open-card / recharge screen. Reads give the decoded JSON text of a "0" result and
 * "" otherwise; changes give whether the result was "0".
 */
@ActivityScope
public class AddMemberCardModel extends BaseModel implements AddMemberCardContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public AddMemberCardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    //店员列表
    @Override
    public Observable<String> getManagerList(HashMap<String, String> map) {
        // The label passed to json is the text that mapper attaches to this list reply.
        return service().getNewReManager(map).map(NewMenbersListModel.json("店员列表"));
    }

    //开卡或充值
    @Override
    public Observable<Boolean> saveCard(HashMap<String, String> map) {
        // The save never fails on a refusal. It emits false, so the caller must check the value
        // rather than wait for onError.
        return service().getNewMember(map).map(NewMenbersListModel.state());
    }

    //会员详情
    @Override
    public Observable<String> getMember(HashMap<String, String> map) {
        return service().getNewMember(map).map(NewMenbersListModel.json("会员详情"));
    }

    /**
     * Obtains the Retrofit service from the repository manager on every call instead of caching it
     * in a field.
     */
    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }
}
