/*
 * Dagger module binding DeclineCarRecordContract.Model to DeclineCarRecordModel for the component
 * that installs it.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.DeclineCarRecordContract;
import com.calmeno.clb.mvp.model.DeclineCarRecordModel;

import dagger.Binds;

@dagger.Module
public abstract class DeclineCarRecordModule {

    @Binds
    abstract DeclineCarRecordContract.Model bindDeclineCarRecordModel(DeclineCarRecordModel model);

}
