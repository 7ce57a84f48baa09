/*
 * Dagger binding: NewPushSettingContract.Model is served by NewPushSettingModel, built through its
 * injectable constructor.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPushSettingContract;
import com.calmeno.clb.mvp.model.NewPushSettingModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPushSettingModule {

    @Binds
    abstract NewPushSettingContract.Model bindNewPushSettingModel(NewPushSettingModel model);

}
