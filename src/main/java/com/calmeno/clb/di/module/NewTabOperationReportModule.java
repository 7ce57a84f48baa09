/*
 * Binds NewTabOperationReportContract.Model to NewTabOperationReportModel, so any injection of the
 * contract type receives that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabOperationReportContract;
import com.calmeno.clb.mvp.model.NewTabOperationReportModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabOperationReportModule {

    @Binds
    abstract NewTabOperationReportContract.Model bindNewTabOperationReportModel(NewTabOperationReportModel model);

}
