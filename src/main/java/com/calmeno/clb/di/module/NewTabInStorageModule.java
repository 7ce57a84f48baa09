/*
 * Binds NewTabInStorageContract.Model to NewTabInStorageModel, so any injection of the contract
 * receives this model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabInStorageContract;
import com.calmeno.clb.mvp.model.NewTabInStorageModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabInStorageModule {

    @Binds
    abstract NewTabInStorageContract.Model bindNewTabInStorageModel(NewTabInStorageModel model);

}
