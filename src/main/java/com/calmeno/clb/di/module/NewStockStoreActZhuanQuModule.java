/*
 * Binds NewStockStoreActZhuanQuContract.Model to NewStockStoreActZhuanQuModel, so a request for
 * the contract type is served by that model class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStockStoreActZhuanQuContract;
import com.calmeno.clb.mvp.model.NewStockStoreActZhuanQuModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStockStoreActZhuanQuModule {

    @Binds
    abstract NewStockStoreActZhuanQuContract.Model bindNewStockStoreActZhuanQuModel(NewStockStoreActZhuanQuModel model);

}
