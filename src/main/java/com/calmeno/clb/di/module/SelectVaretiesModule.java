/*
 * Binds SelectVaretiesContract.Model to SelectVaretiesModel, so any injection of the contract
 * receives this model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SelectVaretiesContract;
import com.calmeno.clb.mvp.model.SelectVaretiesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectVaretiesModule {

    @Binds
    abstract SelectVaretiesContract.Model bindSelectVaretiesModel(SelectVaretiesModel model);
}
