/*
 * Dagger module binding ChierRefundGoodsContract.Model to ChierRefundGoodsModel; the
 * implementation itself must be obtainable from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChierRefundGoodsContract;
import com.calmeno.clb.mvp.model.ChierRefundGoodsModel;

import dagger.Binds;

@dagger.Module
public abstract class ChierRefundGoodsModule {

    @Binds
    abstract ChierRefundGoodsContract.Model bindChierRefundGoodsModel(ChierRefundGoodsModel model);

}
