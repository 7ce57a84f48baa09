/*
 * Dagger module that satisfies NewMemberRemindRecordContract.Model with
 * NewMemberRemindRecordModel, which must itself be bound in the same graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberRemindRecordContract;
import com.calmeno.clb.mvp.model.NewMemberRemindRecordModel;

import dagger.Binds;

@dagger.Module
public abstract class NewMemberRemindRecordModule {

    @Binds
    abstract NewMemberRemindRecordContract.Model bindNewMemberRemindRecordModel(NewMemberRemindRecordModel model);

}
