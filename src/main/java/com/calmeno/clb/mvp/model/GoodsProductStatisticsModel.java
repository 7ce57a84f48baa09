/*
 * Model with no requests or state of its own: the Gson and Application it is injected with are not
 * stored, so only the repository manager reaches BaseModel.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.calmeno.clb.mvp.contract.GoodsProductStatisticsContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class GoodsProductStatisticsModel extends BaseModel implements GoodsProductStatisticsContract.Model {

    @Inject
    public GoodsProductStatisticsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }
}
