/*
 * Binds NewTabOrderContract.Model to NewTabOrderModel, so requests for the contract receive this
 * model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabOrderContract;
import com.calmeno.clb.mvp.model.NewTabOrderModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabOrderModule {

    @Binds
    abstract NewTabOrderContract.Model bindNewTabOrderModel(NewTabOrderModel model);

}
