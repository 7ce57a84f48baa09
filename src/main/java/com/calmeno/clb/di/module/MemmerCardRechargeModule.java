/*
 * Dagger module binding MemmerCardRechargeContract.Model to MemmerCardRechargeModel, so requests
 * for that Model receive this implementation.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemmerCardRechargeContract;
import com.calmeno.clb.mvp.model.MemmerCardRechargeModel;

import dagger.Binds;

@dagger.Module
public abstract class MemmerCardRechargeModule {

    @Binds
    abstract MemmerCardRechargeContract.Model bindMemmerCardRechargeModel(MemmerCardRechargeModel model);

}
