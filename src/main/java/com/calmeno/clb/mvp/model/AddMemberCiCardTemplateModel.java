package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AddMemberCiCardTemplateContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of AddMemberCiCardTemplateActivity: posts the act of each call to the member service; reads give the decoded JSON
 * text of a "0" result ("" otherwise), writes whether the result was "0".
 */
@ActivityScope
public class AddMemberCiCardTemplateModel extends BaseModel implements AddMemberCiCardTemplateContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public AddMemberCiCardTemplateModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    //保存次卡模板
    @Override
    public Observable<Boolean> saveCardModel(HashMap map) {
        return service().getNewMember(map).map(NewMenbersListModel.state());
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }
}
