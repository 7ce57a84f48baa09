/*
 * Directs Dagger to build a NewCashierSearchSeleteModel when NewCashierSearchSeleteContract.Model
 * is required by a component that installs this module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierSearchSeleteContract;
import com.calmeno.clb.mvp.model.NewCashierSearchSeleteModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCashierSearchSeleteModule {

    @Binds
    abstract NewCashierSearchSeleteContract.Model bindNewCashierSearchSeleteModel(NewCashierSearchSeleteModel model);

}
