package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewcomerAreaConfirmContract;
import com.calmeno.clb.mvp.model.NewStoreSeckillConfirmModel;

import dagger.Binds;

/**
 * The newcomer zone confirms its orders through the seckill confirm model, which serves both
 * contracts.
 */
@dagger.Module
public abstract class NewcomerAreaConfirmModule {

    @Binds
    abstract NewcomerAreaConfirmContract.Model bindNewcomerAreaConfirmModel(NewStoreSeckillConfirmModel model);

}
