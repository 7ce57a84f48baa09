/*
 * Binds NewCashierContract.Model to NewCashierModel, letting Dagger construct the model wherever
 * the contract is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierContract;
import com.calmeno.clb.mvp.model.NewCashierModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCashierModule {

    @Binds
    abstract NewCashierContract.Model bindNewCashierModel(NewCashierModel model);

}
