/*
 * Binding module that lets Dagger provide NewInStorageDetailsContract.Model by constructing
 * NewInStorageDetailsModel through its injectable constructor.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewInStorageDetailsContract;
import com.calmeno.clb.mvp.model.NewInStorageDetailsModel;

import dagger.Binds;

@dagger.Module
public abstract class NewInStorageDetailsModule {

    @Binds
    abstract NewInStorageDetailsContract.Model bindNewInStorageDetailsModel(NewInStorageDetailsModel model);

}
