/*
 * Binds OneKeyBehalfCartContract.Model to OneKeyBehalfCartModel, so any injection of the contract
 * receives this model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OneKeyBehalfCartContract;
import com.calmeno.clb.mvp.model.OneKeyBehalfCartModel;

import dagger.Binds;

@dagger.Module
public abstract class OnekeyBehalCartModule {

    @Binds
    abstract OneKeyBehalfCartContract.Model bindOneKeyBehalfCartModel(OneKeyBehalfCartModel model);

}
