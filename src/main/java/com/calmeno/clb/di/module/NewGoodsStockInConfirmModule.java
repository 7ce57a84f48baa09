/*
 * Binds NewGoodsStockInConfirmContract.Model to NewGoodsStockInConfirmModel; changing the
 * implementation means editing only this parameter type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewGoodsStockInConfirmContract;
import com.calmeno.clb.mvp.model.NewGoodsStockInConfirmModel;

import dagger.Binds;

@dagger.Module
public abstract class NewGoodsStockInConfirmModule {

    @Binds
    abstract NewGoodsStockInConfirmContract.Model bindNewGoodsStockInConfirmModel(NewGoodsStockInConfirmModel model);

}
