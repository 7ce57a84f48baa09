/*
 * Binds NewCancellListDetailContract.Model to NewCancellListDetailModel so dependents receive the
 * implementation through the interface type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCancellListDetailContract;
import com.calmeno.clb.mvp.model.NewCancellListDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCancellListDetailModule {

    @Binds
    abstract NewCancellListDetailContract.Model bindNewCancellListDetailModel(NewCancellListDetailModel model);

}
