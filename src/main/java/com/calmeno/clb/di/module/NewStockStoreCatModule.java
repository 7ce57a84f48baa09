/*
 * Binds NewStockStoreCatContract.Model to NewStockStoreCatModel, letting Dagger construct the
 * model when the contract is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStockStoreCatContract;
import com.calmeno.clb.mvp.model.NewStockStoreCatModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStockStoreCatModule {

    @Binds
    abstract NewStockStoreCatContract.Model bindNewStockStoreCatModel(NewStockStoreCatModel model);

}
