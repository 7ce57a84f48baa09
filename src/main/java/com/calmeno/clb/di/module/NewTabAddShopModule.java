/*
 * Binds NewTabAddShopContract.Model to NewTabAddShopModel, so requests for the contract receive
 * this model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabAddShopContract;
import com.calmeno.clb.mvp.model.NewTabAddShopModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabAddShopModule {

    @Binds
    abstract NewTabAddShopContract.Model bindNewTabAddShopModel(NewTabAddShopModel model);

}
