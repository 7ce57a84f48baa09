/*
 * Binds NewCashierSearchBespeakContract.Model to NewCashierSearchBespeakModel, so any graph
 * installing this module serves the contract with that class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierSearchBespeakContract;
import com.calmeno.clb.mvp.model.NewCashierSearchBespeakModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCashierSearchBespeakModule {

    @Binds
    abstract NewCashierSearchBespeakContract.Model bindNewCashierSearchBespeakModel(NewCashierSearchBespeakModel model);

}
