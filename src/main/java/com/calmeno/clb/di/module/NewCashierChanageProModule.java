/*
 * Makes NewCashierChanageProModel the implementation Dagger hands out for
 * NewCashierChanageProContract.Model; the abstract method is only a declaration.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCashierChanageProContract;
import com.calmeno.clb.mvp.model.NewCashierChanageProModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCashierChanageProModule {

    @Binds
    abstract NewCashierChanageProContract.Model bindNewCashierChanageProModel(NewCashierChanageProModel model);

}
