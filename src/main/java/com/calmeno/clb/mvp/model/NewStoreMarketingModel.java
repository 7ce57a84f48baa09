/*
 * Holds the repository manager through BaseModel, plus a Gson and an Application that arrive by
 * field injection after construction and are nulled in onDestroy. The class adds no request
 * methods of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewStoreMarketingContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Model for the pad marketing page. Every request goes through getReMall with the caller's map, so the caller
 * sets act and all other parameters.
 */
@FragmentScope
public class NewStoreMarketingModel extends BaseModel implements NewStoreMarketingContract.Model {

    /**
     * Only the repository manager comes through the constructor;
     * NewStoreMarketingModel_MembersInjector sets mGson and mApplication afterwards.
     */
    @Inject
    public NewStoreMarketingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
