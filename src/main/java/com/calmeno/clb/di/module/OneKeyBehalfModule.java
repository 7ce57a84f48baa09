/*
 * Binds OneKeyBehalfContract.Model to OneKeyBehalfModel, so requests for the contract receive this
 * model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OneKeyBehalfContract;
import com.calmeno.clb.mvp.model.OneKeyBehalfModel;

import dagger.Binds;

@dagger.Module
public abstract class OneKeyBehalfModule {

    @Binds
    abstract OneKeyBehalfContract.Model bindOneKeyBehalfModel(OneKeyBehalfModel model);

}
