/*
 * Lets Dagger supply NewPrintRechargePvwContract.Model by constructing NewPrintRechargePvwModel,
 * without any provider body in this abstract module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintRechargePvwContract;
import com.calmeno.clb.mvp.model.NewPrintRechargePvwModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPrintRechargePvwModule {

    @Binds
    abstract NewPrintRechargePvwContract.Model bindNewPrintRechargePvwModel(NewPrintRechargePvwModel model);

}
