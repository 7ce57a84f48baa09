/*
 * Lets Dagger answer NewPrintBaseContract.Model with a NewPrintBaseModel it builds through
 * constructor injection.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintBaseContract;
import com.calmeno.clb.mvp.model.NewPrintBaseModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPrintBaseModule {

    @Binds
    abstract NewPrintBaseContract.Model bindNewPrintBaseModel(NewPrintBaseModel model);

}
