/*
 * Connects NewMemberTabContract.Model to NewMemberTabModel so Dagger can inject the contract type
 * into dependents.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberTabContract;
import com.calmeno.clb.mvp.model.NewMemberTabModel;

import dagger.Binds;

@dagger.Module
public abstract class NewMemberTabModule {

    @Binds
    abstract NewMemberTabContract.Model bindNewMemberTabModel(NewMemberTabModel model);

}
