/*
 * Dagger resolves NewGroupSMSContract.Model to NewGroupSMSModel through this binding; the
 * parameter type names the implementation.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewGroupSMSContract;
import com.calmeno.clb.mvp.model.NewGroupSMSModel;

import dagger.Binds;

@dagger.Module
public abstract class NewGroupSMSModule {

    @Binds
    abstract NewGroupSMSContract.Model bindNewGroupSMSModel(NewGroupSMSModel model);
}
