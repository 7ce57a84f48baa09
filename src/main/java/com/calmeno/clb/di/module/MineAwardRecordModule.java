/*
 * Dagger binding that answers requests for InviteRecordContract.Model with an InviteRecordModel
 * built by Dagger.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InviteRecordContract;
import com.calmeno.clb.mvp.model.InviteRecordModel;

import dagger.Binds;

@dagger.Module
public abstract class MineAwardRecordModule {

    @Binds
    abstract InviteRecordContract.Model bindMineAwardRecordModel(InviteRecordModel model);

}
