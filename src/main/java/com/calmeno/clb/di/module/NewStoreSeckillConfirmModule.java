/*
 * Binds NewStoreSeckillConfirmContract.Model to NewStoreSeckillConfirmModel, so any injection of
 * the contract receives that model class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStoreSeckillConfirmContract;
import com.calmeno.clb.mvp.model.NewStoreSeckillConfirmModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStoreSeckillConfirmModule {

    @Binds
    abstract NewStoreSeckillConfirmContract.Model bindNewStoreSeckillConfirmModel(NewStoreSeckillConfirmModel model);

}
