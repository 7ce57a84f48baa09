package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ShopServiceManageCiCardContract;
import com.calmeno.clb.mvp.model.ShopServiceManageCiCardModel;

import dagger.Binds;

@dagger.Module
public abstract class ShopServiceManageCiCardModule {

    @Binds
    abstract ShopServiceManageCiCardContract.Model bindShopServiceManageCiCardModel(ShopServiceManageCiCardModel model);

}
