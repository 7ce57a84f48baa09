/*
 * Fetches a member's cards with one request to the member endpoint. The reply is decoded through
 * NewMenbersListModel.json and the text is parsed into CardList2 objects with the injected Gson.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.calmeno.clb.mvp.contract.CardList2Contract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.CardList2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Model of CardList2Activity: the member's cards (member_card_list), an empty page when the server gives none.
 */
@ActivityScope
public class CardList2Model extends BaseModel implements CardList2Contract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CardList2Model(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<ArrayList<CardList2>> getData(HashMap<String, String> map) {
        // TextUtils.isEmpty treats null and "" alike and returns an empty list without touching
        // Gson. The TypeToken subclass keeps the ArrayList<CardList2> element type at runtime.
        // mGson is read when the reply arrives, so the subscription must end before onDestroy.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(map).map(NewMenbersListModel.json("会员卡列表"))
                .map(json -> TextUtils.isEmpty(json) ? new ArrayList<>() : mGson.fromJson(json, new TypeToken<ArrayList<CardList2>>() {
                }.getType()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, any parse still pending in getData would throw a NullPointerException.
        this.mGson = null;
        this.mApplication = null;
    }
}
