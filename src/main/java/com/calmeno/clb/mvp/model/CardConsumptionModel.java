/*
 * Loads a member's card consumption records through the member endpoint, using
 * NewMenbersListModel.json with a label to turn the reply into text. The text is then parsed as
 * either a bare array or a whole CardConsumption object, so subscribers receive a CardConsumption
 * in both shapes.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.CardConsumptionContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.CardConsumption;

import io.reactivex.Observable;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of CardConsumptionActivity: posts the act of each call to the member service; reads give the decoded JSON
 * text of a "0" result ("" otherwise), writes whether the result was "0".
 */
@ActivityScope
public class CardConsumptionModel extends BaseModel implements CardConsumptionContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public CardConsumptionModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // The mapper in getConsumptionList reads mGson when the reply arrives, so it must not
        // still be running once this is null.
        this.mApplication = null;
    }

    //卡消费记录
    @Override
    public Observable<CardConsumption> getConsumptionList(HashMap map) {
        // The label only tags the decoded text for NewMenbersListModel.json. The map is cast to
        // the typed form that getNewMember takes.
        return service().getNewMember((HashMap<String, String>) map).map(NewMenbersListModel.json("卡消费记录")).map(json -> {
            // A payload starting with "[" is a bare array of items. It is wrapped in a new
            // CardConsumption with only lists filled, e.g. "[{..},{..}]" gives two items and every
            // other field at its default.
            if (json.startsWith("[")) {
                CardConsumption entity = new CardConsumption();
                entity.lists = mGson.fromJson(json, new TypeToken<ArrayList<CardConsumption.item>>() {
                }.getType());
                return entity;
            }
            // Empty text gives a blank CardConsumption without calling Gson; any other text is
            // parsed as the full object.
            return json.isEmpty() ? new CardConsumption() : mGson.fromJson(json, CardConsumption.class);
        });
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }
}
