/*
 * Dagger binding from NewStockStoreRecommendContract.Model to NewStockStoreRecommendModel; the
 * abstract method has no body and only names the implementation.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStockStoreRecommendContract;
import com.calmeno.clb.mvp.model.NewStockStoreRecommendModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStockStoreRecommendModule {

    @Binds
    abstract NewStockStoreRecommendContract.Model bindNewStockStoreRecommendModel(NewStockStoreRecommendModel model);

}
