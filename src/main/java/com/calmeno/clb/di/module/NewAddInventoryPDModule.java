/*
 * Connects NewAddInventoryPDContract.Model to NewAddInventoryPDModel so Dagger can inject the
 * interface wherever it is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewAddInventoryPDContract;
import com.calmeno.clb.mvp.model.NewAddInventoryPDModel;

import dagger.Binds;

@dagger.Module
public abstract class NewAddInventoryPDModule {

    @Binds
    abstract NewAddInventoryPDContract.Model bindNewAddInventoryPDModel(NewAddInventoryPDModel model);

}
