/*
 * Binds InviteScheduleContract.Model to InviteScheduleModel, so requests for the invite schedule
 * contract receive that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InviteScheduleContract;
import com.calmeno.clb.mvp.model.InviteScheduleModel;

import dagger.Binds;

@dagger.Module
public abstract class RecommendedScheduleModule {

    @Binds
    abstract InviteScheduleContract.Model bindRecommendedScheduleModel(InviteScheduleModel model);

}
