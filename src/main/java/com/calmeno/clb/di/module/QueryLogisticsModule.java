/*
 * Binds QueryLogisticsContract.Model to QueryLogisticsModel, so requests for the contract receive
 * this model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.QueryLogisticsContract;
import com.calmeno.clb.mvp.model.QueryLogisticsModel;

import dagger.Binds;

@dagger.Module
public abstract class QueryLogisticsModule {

    @Binds
    abstract QueryLogisticsContract.Model bindQueryLogisticsModel(QueryLogisticsModel model);

}
