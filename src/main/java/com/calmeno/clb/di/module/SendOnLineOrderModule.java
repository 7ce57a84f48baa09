/*
 * Dagger module that binds SendOnLineOrderModel as the implementation whenever
 * SendOnLineOrderContract.Model is requested for injection.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SendOnLineOrderContract;
import com.calmeno.clb.mvp.model.SendOnLineOrderModel;

import dagger.Binds;

@dagger.Module
public abstract class SendOnLineOrderModule {

    @Binds
    abstract SendOnLineOrderContract.Model bindSendOnLineOrderModel(SendOnLineOrderModel model);

}
