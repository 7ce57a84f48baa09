/*
 * Tells Dagger that NewPrintFosterConsumePvwContract.Model is implemented by
 * NewPrintFosterConsumePvwModel, which Dagger constructs when the contract is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintFosterConsumePvwContract;
import com.calmeno.clb.mvp.model.NewPrintFosterConsumePvwModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPrintFosterConsumePvwModule {

    @Binds
    abstract NewPrintFosterConsumePvwContract.Model bindNewPrintFosterConsumePvwModel(NewPrintFosterConsumePvwModel model);

}
