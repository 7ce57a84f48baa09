/*
 * Binds NewTabOutStorageContract.Model to NewTabOutStorageModel, so any injection of the contract
 * receives this model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabOutStorageContract;
import com.calmeno.clb.mvp.model.NewTabOutStorageModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabOutStorageModule {

    @Binds
    abstract NewTabOutStorageContract.Model bindNewTabOutStorageModel(NewTabOutStorageModel model);

}
