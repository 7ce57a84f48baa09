/*
 * Binds NewTabManageResetContract.Model to NewTabManageResetModel, so any injection of the
 * contract receives this model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabManageResetContract;
import com.calmeno.clb.mvp.model.NewTabManageResetModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabManageResetModule {

    @Binds
    abstract NewTabManageResetContract.Model bindNewTabManageResetModel(NewTabManageResetModel model);

}
