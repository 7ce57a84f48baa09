/*
 * Binds NewTabSysConfigEditContract.Model to NewTabSysConfigEditModel, so any injection of the
 * contract type receives that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabSysConfigEditContract;
import com.calmeno.clb.mvp.model.NewTabSysConfigEditModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabSysConfigEditModule {

    @Binds
    abstract NewTabSysConfigEditContract.Model bindNewTabSysConfigEditModel(NewTabSysConfigEditModel model);

}
