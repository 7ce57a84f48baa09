/*
 * Dagger module that binds StoreNewProductZoneModel as the implementation injected wherever
 * StoreNewProductZoneContract.Model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreNewProductZoneContract;
import com.calmeno.clb.mvp.model.StoreNewProductZoneModel;

import dagger.Binds;

@dagger.Module
public abstract class StoreNewProductZoneModule {

    @Binds
    abstract StoreNewProductZoneContract.Model bindStoreNewProductZoneModel(StoreNewProductZoneModel model);

}
