/*
 * Dagger binding that resolves NewPrintFosterProtocolPvwContract.Model to
 * NewPrintFosterProtocolPvwModel, created through that class's injectable constructor when
 * requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintFosterProtocolPvwContract;
import com.calmeno.clb.mvp.model.NewPrintFosterProtocolPvwModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPrintFosterProtocolPvwModule {

    @Binds
    abstract NewPrintFosterProtocolPvwContract.Model bindNewPrintFosterProtocolPvwModel(NewPrintFosterProtocolPvwModel model);

}
