/*
 * Maps the server reply of one save call to a Boolean; the request itself is whatever params the
 * presenter passes.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargeActivitiesAddContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Saves a recharge activity through getReMallRecharge; the act in the params tells add from edit.
 */
@ActivityScope
public class RechargeActivitiesAddModel extends BaseModel implements RechargeActivitiesAddContract.Model {

    @Inject
    public RechargeActivitiesAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * True only when result equals "0" exactly, so "1" or a null result both give false; a network
     * failure is not mapped here and reaches the subscriber as an error.
     */
    @Override
    public Observable<Boolean> addRechargeActivities(HashMap<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMallRecharge(map)
                .map((ReceiveData.BaseResponse baseResponse) -> "0".equals(baseResponse.result));
    }
}
