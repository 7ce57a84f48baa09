/*
 * Binds NewTabRemindContract.Model to NewTabRemindModel, so requests for the contract receive this
 * model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabRemindContract;
import com.calmeno.clb.mvp.model.NewTabRemindModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabRemindModule {

    @Binds
    abstract NewTabRemindContract.Model bindNewTabRemindModel(NewTabRemindModel model);

}
