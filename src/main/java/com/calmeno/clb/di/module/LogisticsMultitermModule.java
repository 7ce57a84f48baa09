/*
 * Dagger module binding LogisticsMultitermContract.Model to LogisticsMultitermModel, so requests
 * for that Model receive this implementation.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LogisticsMultitermContract;
import com.calmeno.clb.mvp.model.LogisticsMultitermModel;

import dagger.Binds;

@dagger.Module
public abstract class LogisticsMultitermModule {

    @Binds
    abstract LogisticsMultitermContract.Model bindLogisticsMultitermModel(LogisticsMultitermModel model);

}
