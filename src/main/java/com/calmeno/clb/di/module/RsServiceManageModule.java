/*
 * Binds RsServiceManageContract.Model to RsServiceManageModel, so any injection of the contract
 * receives this model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.RsServiceManageContract;
import com.calmeno.clb.mvp.model.RsServiceManageModel;

import dagger.Binds;

@dagger.Module
public abstract class RsServiceManageModule {

    @Binds
    abstract RsServiceManageContract.Model bindRsServiceManageModel(RsServiceManageModel model);

}
