/*
 * Holds only what BaseModel gives: the constructor passes the repository manager up and drops the
 * Gson and Application it receives, and no method of its own sends requests.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.CostStoreContract;

import javax.inject.Inject;

@ActivityScope
public class CostStoreModel extends BaseModel implements CostStoreContract.Model {

    @Inject
    public CostStoreModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }
}
