/*
 * Dagger module binding InviteAwardContract.Model to InviteAwardModel wherever that Model is
 * requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InviteAwardContract;
import com.calmeno.clb.mvp.model.InviteAwardModel;

import dagger.Binds;

@dagger.Module
public abstract class InviteAwardModule {

    @Binds
    abstract InviteAwardContract.Model bindInviteAwardModel(InviteAwardModel model);

}
