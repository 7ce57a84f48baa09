/*
 * Maps NewInventoryPDDetailsContract.Model to NewInventoryPDDetailsModel so Dagger can satisfy
 * injections of the contract with that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewInventoryPDDetailsContract;
import com.calmeno.clb.mvp.model.NewInventoryPDDetailsModel;

import dagger.Binds;

@dagger.Module
public abstract class NewInventoryPDDetailsModule {

    @Binds
    abstract NewInventoryPDDetailsContract.Model bindNewInventoryPDDetailsModel(NewInventoryPDDetailsModel model);

}
