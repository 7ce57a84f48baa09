/*
 * Binds NursingReportContract.Model to NursingReportModel, so requests for the contract receive
 * this model.
 */
package com.calmeno.clb.di.module;

import dagger.Binds;

import com.calmeno.clb.mvp.contract.NursingReportContract;
import com.calmeno.clb.mvp.model.NursingReportModel;

@dagger.Module
public abstract class NursingReportModule {

    @Binds
    abstract NursingReportContract.Model bindNursingReportModel(NursingReportModel model);

}
