/*
 * Dagger module that binds ShopServiceManageModel as the implementation injected wherever
 * ShopServiceManageContract.Model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ShopServiceManageContract;
import com.calmeno.clb.mvp.model.ShopServiceManageModel;

import dagger.Binds;

@dagger.Module
public abstract class ShopServiceManageModule {

    @Binds
    abstract ShopServiceManageContract.Model bindShopServiceManageModel(ShopServiceManageModel model);

}
