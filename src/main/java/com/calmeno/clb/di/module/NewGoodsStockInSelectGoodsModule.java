/*
 * Points Dagger from NewGoodsStockInSelectGoodsContract.Model to NewGoodsStockInSelectGoodsModel,
 * so the concrete model can change without touching classes that inject the contract.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewGoodsStockInSelectGoodsContract;
import com.calmeno.clb.mvp.model.NewGoodsStockInSelectGoodsModel;

import dagger.Binds;

@dagger.Module
public abstract class NewGoodsStockInSelectGoodsModule {

    @Binds
    abstract NewGoodsStockInSelectGoodsContract.Model bindNewGoodsStockInSelectGoodsModel(NewGoodsStockInSelectGoodsModel model);

}
