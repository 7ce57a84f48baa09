/*
 * Adds nothing to BaseModel: the constructor passes the repository manager up and drops the Gson,
 * and the class declares no request methods.
 */
package com.calmeno.clb.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ElemeRefundDetailContract;

import javax.inject.Inject;

@ActivityScope
public class ElemeRefundDetailModel extends BaseModel implements ElemeRefundDetailContract.Model {

    @Inject
    public ElemeRefundDetailModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
    }
}
