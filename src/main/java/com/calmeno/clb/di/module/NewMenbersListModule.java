/*
 * Binds NewMenbersListContract.Model to NewMenbersListModel, letting Dagger create the model when
 * the contract is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMenbersListContract;
import com.calmeno.clb.mvp.model.NewMenbersListModel;

import dagger.Binds;

@dagger.Module
public abstract class NewMenbersListModule {

    @Binds
    abstract NewMenbersListContract.Model bindNewMenbersListModel(NewMenbersListModel model);

}
