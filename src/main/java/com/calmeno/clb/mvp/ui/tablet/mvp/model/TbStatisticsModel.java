/*
 * Activity-scoped model for the statistics reports. It only passes the repository manager to
 * BaseModel, and TbStatisticsModule provides it as the contract's Model.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbStatisticsContract;

import javax.inject.Inject;

@ActivityScope
public class TbStatisticsModel extends BaseModel implements TbStatisticsContract.Model {

    @Inject
    public TbStatisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
