/*
 * Sends both calls to getNewMember with the caller's raw map. getData passes the reply through
 * NewMenbersListModel.json with a fixed label to get a String, and submit passes it through
 * NewMenbersListModel.state to get a Boolean.
 */
package com.calmeno.clb.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewIntegralContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Model of the points and level screens: posts each act to the member service (ReMember).
 */
public class NewIntegralModel extends BaseModel implements NewIntegralContract.Model {

    /**
     * Only the repository manager is taken; no other state is held.
     */
    public NewIntegralModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> getData(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(map).map(NewMenbersListModel.json("积分/等级"));
    }

    @Override
    public Observable<Boolean> submit(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(map).map(NewMenbersListModel.state());
    }
}
