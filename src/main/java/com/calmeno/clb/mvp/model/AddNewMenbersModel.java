/*
 * Both calls post to getNewMember and reduce the reply through NewMenbersListModel.json into
 * decoded JSON text, which is "" unless result was "0". Saving emits that text unchanged. The code
 * lookup goes further and parses the text with the injected Gson into a MemberCodeEntity. Gson is
 * released in onDestroy, so a code lookup must finish before then.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AddNewMenbersContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MemberCodeEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Model of the add / edit member screen. The save gives the decoded JSON text of the saved member
 * ("" when the result is not "0"); the code lookup gives the generated code, empty when none.
 */
@ActivityScope
public class AddNewMenbersModel extends BaseModel implements AddNewMenbersContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public AddNewMenbersModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    //新增或编辑会员
    @Override
    public Observable<String> saveMenberData(HashMap<String, String> map) {
        return service().getNewMember(map).map(NewMenbersListModel.json("保存会员"));
    }

    //自动生成会员编号
    @Override
    public Observable<MemberCodeEntity> getMemberCode(HashMap<String, Object> map) {
        // getNewMember takes String values, so each Object value is turned into a string: Integer
        // 5 becomes "5", and a null value becomes the text "null".
        HashMap<String, String> params = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            params.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // Empty text, such as a refused request, yields a blank MemberCodeEntity instead of null,
        // so the subscriber always receives an object.
        return service().getNewMember(params).map(NewMenbersListModel.json("会员编号"))
                .map(json -> TextUtils.isEmpty(json) ? new MemberCodeEntity() : mGson.fromJson(json, MemberCodeEntity.class));
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }
}
