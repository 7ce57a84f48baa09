/*
 * Binds SelectFosterContract.Model to SelectFosterModel, so any injection of the contract receives
 * this model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SelectFosterContract;
import com.calmeno.clb.mvp.model.SelectFosterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectFosterModule {

    @Binds
    abstract SelectFosterContract.Model bindSelectFosterModel(SelectFosterModel model);
}
