/*
 * Dagger module that binds StoreSpecialSaleProModel as the implementation injected wherever
 * StoreSpecialSaleProContract.Model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreSpecialSaleProContract;
import com.calmeno.clb.mvp.model.StoreSpecialSaleProModel;

import dagger.Binds;

@dagger.Module
public abstract class StoreSpecialSaleProModule {

    @Binds
    abstract StoreSpecialSaleProContract.Model bindStoreSpecialSaleProModel(StoreSpecialSaleProModel model);

}
