/*
 * bindShop sends the caller's params to getReEleme and emits one Boolean per reply. The
 * constructor keeps only the repository manager.
 */
package com.calmeno.clb.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ElemeBindShopContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 饿了么店铺绑定 through ReEleme: the shop is bound when the server answers "0".
 */
@ActivityScope
public class ElemeBindShopModel extends BaseModel implements ElemeBindShopContract.Model {

    @Inject
    public ElemeBindShopModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
    }

    @Override
    public Observable<Boolean> bindShop(Map<String, String> params) {
        // The reply has both result and Result fields; "0" in either counts as bound, so a reply
        // that sets only one of them still succeeds.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReEleme(params)
                .map(baseResponse -> "0".equals(baseResponse.result) || "0".equals(baseResponse.Result));
    }
}
