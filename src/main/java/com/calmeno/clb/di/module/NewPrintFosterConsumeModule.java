/*
 * Binds NewPrintFosterConsumeContract.Model to NewPrintFosterConsumeModel so dependents injecting
 * the contract receive that model from Dagger.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintFosterConsumeContract;
import com.calmeno.clb.mvp.model.NewPrintFosterConsumeModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPrintFosterConsumeModule {

    @Binds
    abstract NewPrintFosterConsumeContract.Model bindNewPrintFosterConsumeModel(NewPrintFosterConsumeModel model);

}
