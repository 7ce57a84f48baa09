/*
 * Connects NewPrintSettingContract.Model to NewPrintSettingModel so components installing this
 * module can inject the contract type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintSettingContract;
import com.calmeno.clb.mvp.model.NewPrintSettingModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPrintSettingModule {

    @Binds
    abstract NewPrintSettingContract.Model bindNewPrintSettingModel(NewPrintSettingModel model);

}
