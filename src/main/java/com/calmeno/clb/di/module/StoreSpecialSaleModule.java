/*
 * Dagger module that binds StoreSpecialSaleModel as the implementation injected wherever
 * StoreSpecialSaleContract.Model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreSpecialSaleContract;
import com.calmeno.clb.mvp.model.StoreSpecialSaleModel;

import dagger.Binds;

@dagger.Module
public abstract class StoreSpecialSaleModule {

    @Binds
    abstract StoreSpecialSaleContract.Model bindStoreSpecialSaleModel(StoreSpecialSaleModel model);

}
