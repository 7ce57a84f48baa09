/*
 * Registers NewOutStorageDetailsModel with Dagger as the implementation of
 * NewOutStorageDetailsContract.Model, resolved and validated at compile time.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewOutStorageDetailsContract;
import com.calmeno.clb.mvp.model.NewOutStorageDetailsModel;

import dagger.Binds;

@dagger.Module
public abstract class NewOutStorageDetailsModule {

    @Binds
    abstract NewOutStorageDetailsContract.Model bindNewOutStorageDetailsModel(NewOutStorageDetailsModel model);

}
