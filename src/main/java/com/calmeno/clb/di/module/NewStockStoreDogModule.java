/*
 * Tells Dagger that NewStockStoreDogModel implements NewStockStoreDogContract.Model, so injecting
 * the contract yields that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStockStoreDogContract;
import com.calmeno.clb.mvp.model.NewStockStoreDogModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStockStoreDogModule {

    @Binds
    abstract NewStockStoreDogContract.Model bindNewStockStoreDogModel(NewStockStoreDogModel model);

}
