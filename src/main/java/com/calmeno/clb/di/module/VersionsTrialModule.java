/*
 * Dagger module that binds VersionsTrialModel as the implementation injected for
 * VersionsTrialContract.Model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.VersionsTrialContract;
import com.calmeno.clb.mvp.model.VersionsTrialModel;

import dagger.Binds;

@dagger.Module
public abstract class VersionsTrialModule {

    @Binds
    abstract VersionsTrialContract.Model bindVersionsTrialModel(VersionsTrialModel model);

}
