/*
 * Binds NrReportDetailsContract.Model to NursingReportModel, so the report details contract is
 * served by the nursing report model.
 */
package com.calmeno.clb.di.module;

import dagger.Binds;

import com.calmeno.clb.mvp.contract.NrReportDetailsContract;
import com.calmeno.clb.mvp.model.NursingReportModel;

@dagger.Module
public abstract class NrReportDetailsModule {

    @Binds
    abstract NrReportDetailsContract.Model bindNrReportDetailsModel(NursingReportModel model);

}
