/*
 * Registers NewGoodsStockInSetCatModel as the Dagger implementation of
 * NewGoodsStockInSetCatContract.Model for any component that includes this module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewGoodsStockInSetCatContract;
import com.calmeno.clb.mvp.model.NewGoodsStockInSetCatModel;

import dagger.Binds;

@dagger.Module
public abstract class NewGoodsStockInSetCatModule {

    @Binds
    abstract NewGoodsStockInSetCatContract.Model bindNewGoodsStockInSetCatModel(NewGoodsStockInSetCatModel model);

}
