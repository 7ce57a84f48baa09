/*
 * Binds NewPrintRechargeContract.Model to NewPrintRechargeModel, so Dagger injects the model
 * wherever the contract type is asked for.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintRechargeContract;
import com.calmeno.clb.mvp.model.NewPrintRechargeModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPrintRechargeModule {

    @Binds
    abstract NewPrintRechargeContract.Model bindNewPrintRechargeModel(NewPrintRechargeModel model);

}
