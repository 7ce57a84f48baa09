/*
 * Binds ScheduleNumberSettingContract.Model to ScheduleNumberSettingModel, so any injection of the
 * contract type receives that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ScheduleNumberSettingContract;
import com.calmeno.clb.mvp.model.ScheduleNumberSettingModel;

import dagger.Binds;

@dagger.Module
public abstract class ScheduleNumberSettingModule {

    @Binds
    abstract ScheduleNumberSettingContract.Model bindScheduleNumberSettingModel(ScheduleNumberSettingModel model);
}
