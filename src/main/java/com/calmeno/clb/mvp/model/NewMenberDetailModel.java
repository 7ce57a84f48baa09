/*
 * Backs the member detail screen by sending each call's map to getNewMember and reducing the
 * reply. Reads go through NewMenbersListModel.json with a label, and writes go through
 * NewMenbersListModel.state to a Boolean. getMemberCode adds a Gson step that builds a
 * MemberCodeEntity from the text, so it relies on the injected Gson, which onDestroy nulls. The
 * service proxy is fetched anew for each request.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewMenberDetailContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MemberCodeEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of NewMenberDetailActivity: posts the act of each call to the member service; reads give the decoded JSON
 * text of a "0" result ("" otherwise), writes whether the result was "0".
 */
@ActivityScope
public class NewMenberDetailModel extends BaseModel implements NewMenberDetailContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public NewMenberDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    //会员详情
    @Override
    public Observable<String> getUserInfo(HashMap map) {
        return service().getNewMember(map).map(NewMenbersListModel.json("会员详情"));
    }

    //解绑微信
    @Override
    public Observable<Boolean> unbindWX(HashMap map) {
        // unbindWX, sendActivationCode and deletePet share the same Boolean mapping and differ
        // only in the map the caller supplies.
        return service().getNewMember(map).map(NewMenbersListModel.state());
    }

    //发送激活
    @Override
    public Observable<Boolean> sendActivationCode(HashMap map) {
        return service().getNewMember(map).map(NewMenbersListModel.state());
    }

    //会员编号
    @Override
    public Observable<MemberCodeEntity> getMemberCode(HashMap map) {
        // The raw map is cast unchecked to HashMap<String, String>. Empty text yields a blank
        // MemberCodeEntity instead of a Gson parse, so subscribers get an entity rather than null.
        // Text that is not valid JSON for the type makes fromJson throw, and that reaches onError.
        return service().getNewMember((HashMap<String, String>) map).map(NewMenbersListModel.json("会员编号")).map(json -> TextUtils.isEmpty(json) ? new MemberCodeEntity() : mGson.fromJson(json, MemberCodeEntity.class));
    }

    //会员宠物
    @Override
    public Observable<String> getPetList(HashMap map) {
        return service().getNewMember(map).map(NewMenbersListModel.json("会员宠物"));
    }

    //删除宠物
    @Override
    public Observable<Boolean> deletePet(HashMap map) {
        return service().getNewMember(map).map(NewMenbersListModel.state());
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }
}
