/*
 * Dagger module binding HaveCardMemberContract.Model to HaveCardMemberModel wherever that Model is
 * requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.HaveCardMemberContract;
import com.calmeno.clb.mvp.model.HaveCardMemberModel;

import dagger.Binds;

@dagger.Module
public abstract class HaveCardMemberModule {

    @Binds
    abstract HaveCardMemberContract.Model bindHaveCardMemberModel(HaveCardMemberModel model);

}
