/*
 * Dagger module binding MembersContract.Model to MembersModel wherever that Model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MembersContract;
import com.calmeno.clb.mvp.model.MembersModel;

import dagger.Binds;

@dagger.Module
public abstract class MembersModule {

    @Binds
    abstract MembersContract.Model bindMembersModel(MembersModel model);

}
