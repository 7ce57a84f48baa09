/*
 * Maps NewStoreNewProductZoneContract.Model to NewStoreNewProductZoneModel for Dagger, which
 * validates the binding at compile time and generates the wiring.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStoreNewProductZoneContract;
import com.calmeno.clb.mvp.model.NewStoreNewProductZoneModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStoreNewProductZoneModule {

    @Binds
    abstract NewStoreNewProductZoneContract.Model bindNewStoreNewProductZoneModel(NewStoreNewProductZoneModel model);

}
