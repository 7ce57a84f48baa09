/*
 * Binds NewMemberCardModelTabContract.Model to NewMemberCardModelTabModel; Dagger generates the
 * factory code from this signature alone.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberCardModelTabContract;
import com.calmeno.clb.mvp.model.NewMemberCardModelTabModel;

import dagger.Binds;

@dagger.Module
public abstract class NewMemberCardModelTabModule {

    @Binds
    abstract NewMemberCardModelTabContract.Model bindNewMemberCardModelTabModel(NewMemberCardModelTabModel model);

}
