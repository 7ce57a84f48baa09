/*
 * getShopBangding passes its map to getReEleme and emits one Boolean per reply, with a "0" in
 * either the result or the Result field counting as bound. The constructor keeps only the
 * repository manager.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ElemeShopBindContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 饿了么商户绑定: the shop is bound when the server answers "0".
 */
@ActivityScope
public class ElemeShopBindModel extends BaseModel implements ElemeShopBindContract.Model {

    @Inject
    public ElemeShopBindModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<Boolean> getShopBangding(HashMap shopId) {
        // The map arrives raw, and the cast is unchecked because generics are erased, so entries
        // that are not strings are not caught here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReEleme((HashMap<String, String>) shopId)
                .map(baseResponse -> "0".equals(baseResponse.result) || "0".equals(baseResponse.Result));
    }
}
