/*
 * Registers NewPrintFosterProtocolModel as the Dagger implementation of
 * NewPrintFosterProtocolContract.Model; changing the implementation means editing only this
 * parameter type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintFosterProtocolContract;
import com.calmeno.clb.mvp.model.NewPrintFosterProtocolModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPrintFosterProtocolModule {

    @Binds
    abstract NewPrintFosterProtocolContract.Model bindNewPrintFosterProtocolModel(NewPrintFosterProtocolModel model);

}
