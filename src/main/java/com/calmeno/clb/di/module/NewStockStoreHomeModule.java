/*
 * Registers NewStockStoreHomeModel with Dagger as the provider of NewStockStoreHomeContract.Model,
 * resolved at compile time.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStockStoreHomeContract;
import com.calmeno.clb.mvp.model.NewStockStoreHomeModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStockStoreHomeModule {

    @Binds
    abstract NewStockStoreHomeContract.Model bindNewStockStoreHomeModel(NewStockStoreHomeModel model);

}
