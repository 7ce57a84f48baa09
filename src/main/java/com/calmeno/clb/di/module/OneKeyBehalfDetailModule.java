/*
 * Binds OneKeyBehalfDetailContract.Model to OneKeyBehalfDetailModel, so any injection of the
 * contract type receives that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OneKeyBehalfDetailContract;
import com.calmeno.clb.mvp.model.OneKeyBehalfDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class OneKeyBehalfDetailModule {

    @Binds
    abstract OneKeyBehalfDetailContract.Model bindOneKeyBehalfDetailModel(OneKeyBehalfDetailModel model);

}
