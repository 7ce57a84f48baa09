/*
 * Lets Dagger satisfy NewStoreConfirmOrderContract.Model with NewStoreConfirmOrderModel, keeping
 * classes that inject the contract unaware of the concrete model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStoreConfirmOrderContract;
import com.calmeno.clb.mvp.model.NewStoreConfirmOrderModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStoreConfirmOrderModule {

    @Binds
    abstract NewStoreConfirmOrderContract.Model bindNewStoreConfirmOrderModel(NewStoreConfirmOrderModel model);

}
