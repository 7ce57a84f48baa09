/*
 * Lets Dagger answer NewCashierEventContract.Model with NewCashierEventModel, checked at compile
 * time rather than looked up at runtime.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierEventContract;
import com.calmeno.clb.mvp.model.NewCashierEventModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCashierEventModule {

    @Binds
    abstract NewCashierEventContract.Model bindNewCashierEventModel(NewCashierEventModel model);

}
