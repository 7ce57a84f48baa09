/*
 * Binds NewStoreSeckillProDetailContract.Model to NewStoreSeckillProDetailModel, so any injection
 * of the contract receives that model class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStoreSeckillProDetailContract;
import com.calmeno.clb.mvp.model.NewStoreSeckillProDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStoreSeckillProDetailModule {

    @Binds
    abstract NewStoreSeckillProDetailContract.Model bindNewStoreSeckillProDetailModel(NewStoreSeckillProDetailModel model);

}
