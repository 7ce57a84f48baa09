/*
 * Dagger module that binds StoreSpecialSaleDetailModel as the implementation injected wherever
 * StoreSpecialSaleDetailContract.Model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreSpecialSaleDetailContract;
import com.calmeno.clb.mvp.model.StoreSpecialSaleDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class StoreSpecialSaleDetailModule {

    @Binds
    abstract StoreSpecialSaleDetailContract.Model bindStoreSpecialSaleDetailModel(StoreSpecialSaleDetailModel model);

}
