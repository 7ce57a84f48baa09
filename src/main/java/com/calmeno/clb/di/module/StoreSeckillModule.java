/*
 * Dagger module that binds StoreSeckillModel as the implementation injected for
 * StoreSeckillContract.Model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreSeckillContract;
import com.calmeno.clb.mvp.model.StoreSeckillModel;

import dagger.Binds;

@dagger.Module
public abstract class StoreSeckillModule {

    @Binds
    abstract StoreSeckillContract.Model bindStoreSeckillModel(StoreSeckillModel model);

}
