/*
 * Binds NewTabCashierContract.Model to NewTabCashierModel, so requests for the contract receive
 * this model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabCashierContract;
import com.calmeno.clb.mvp.model.NewTabCashierModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabCashierModule {

    @Binds
    abstract NewTabCashierContract.Model bindNewTabCashierModel(NewTabCashierModel model);

}
