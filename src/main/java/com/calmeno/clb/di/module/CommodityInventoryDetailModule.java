/*
 * Dagger module binding CommodityInventoryDetailContract.Model to CommodityInventoryDetailModel,
 * so callers of the contract get that implementation.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommodityInventoryDetailContract;
import com.calmeno.clb.mvp.model.CommodityInventoryDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class CommodityInventoryDetailModule {

    @Binds
    abstract CommodityInventoryDetailContract.Model bindCommodityInventoryDetailModel(CommodityInventoryDetailModel model);

}
