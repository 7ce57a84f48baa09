/*
 * Connects NewStoreMarketingContract.Model to NewStoreMarketingModel so Dagger can inject the
 * contract into dependents of installing components.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStoreMarketingContract;
import com.calmeno.clb.mvp.model.NewStoreMarketingModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStoreMarketingModule {

    @Binds
    abstract NewStoreMarketingContract.Model bindNewStoreMarketingModel(NewStoreMarketingModel model);

}
