/*
 * Dagger module that binds SelectVarietyModel as the implementation whenever
 * SelectVarietyContract.Model is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SelectVarietyContract;
import com.calmeno.clb.mvp.model.SelectVarietyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectVarietyModule {

    @Binds
    abstract SelectVarietyContract.Model bindSelectVarietyModel(SelectVarietyModel model);
}
