/*
 * Dagger module binding InvitePresentContract.Model to InvitePresentModel for the component that
 * installs it.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InvitePresentContract;
import com.calmeno.clb.mvp.model.InvitePresentModel;

import dagger.Binds;

@dagger.Module
public abstract class InvitePresentModule {

    @Binds
    abstract InvitePresentContract.Model bindInvitePresentModel(InvitePresentModel model);

}
