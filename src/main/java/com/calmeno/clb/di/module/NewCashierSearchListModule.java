/*
 * Declares NewCashierSearchListModel as the Dagger-provided implementation of
 * NewCashierSearchListContract.Model, so consumers depend only on the contract interface.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierSearchListContract;
import com.calmeno.clb.mvp.model.NewCashierSearchListModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCashierSearchListModule {

    @Binds
    abstract NewCashierSearchListContract.Model bindNewCashierSearchListModel(NewCashierSearchListModel model);

}
