/*
 * Binds NewTabPrintSettingContract.Model to NewTabPrintSettingModel, so any injection of the
 * contract type receives that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabPrintSettingContract;
import com.calmeno.clb.mvp.model.NewTabPrintSettingModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabPrintSettingModule {

    @Binds
    abstract NewTabPrintSettingContract.Model bindNewTabPrintSettingModel(NewTabPrintSettingModel model);

}
