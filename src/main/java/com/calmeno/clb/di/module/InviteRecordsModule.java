/*
 * Maps InviteRecordsContract.Model to InviteRecordsModel for any component that installs this
 * module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InviteRecordsContract;
import com.calmeno.clb.mvp.model.InviteRecordsModel;

import dagger.Binds;

@dagger.Module
public abstract class InviteRecordsModule {

    @Binds
    abstract InviteRecordsContract.Model bindInviteRecordsModel(InviteRecordsModel model);

}
