/*
 * Fragment-scoped model for the statistics grid. It only passes the injected repository manager to
 * BaseModel; the contract's Model declares no methods, so it makes no requests.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbDataStatisticsContract;

import javax.inject.Inject;

@FragmentScope
public class TbDataStatisticsModel extends BaseModel implements TbDataStatisticsContract.Model {

    @Inject
    public TbDataStatisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
