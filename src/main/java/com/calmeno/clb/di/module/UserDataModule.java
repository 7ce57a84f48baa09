/*
 * Dagger module that binds UserDataModel as the implementation injected for
 * UserDataContract.Model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.UserDataContract;
import com.calmeno.clb.mvp.model.UserDataModel;

import dagger.Binds;

@dagger.Module
public abstract class UserDataModule {

    @Binds
    abstract UserDataContract.Model bindUserDataModel(UserDataModel model);

}
