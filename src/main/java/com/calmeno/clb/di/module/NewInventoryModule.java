/*
 * Tells Dagger that NewInventoryContract.Model is implemented by NewInventoryModel, without any
 * hand-written provider logic.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewInventoryContract;
import com.calmeno.clb.mvp.model.NewInventoryModel;

import dagger.Binds;

@dagger.Module
public abstract class NewInventoryModule {

    @Binds
    abstract NewInventoryContract.Model bindNewInventoryModel(NewInventoryModel model);

}
