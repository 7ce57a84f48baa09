/*
 * Dagger binding that resolves NewPointSettingContract.Model to NewPointSettingModel, so
 * dependents are tied only to the contract type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPointSettingContract;
import com.calmeno.clb.mvp.model.NewPointSettingModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPointSettingModule {

    @Binds
    abstract NewPointSettingContract.Model bindNewPointSettingModel(NewPointSettingModel model);

}
