/*
 * Binds OneKeyBehalfComfirmContract.Model to OneKeyBehalfComfirmModel, so any injection of the
 * contract type receives that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OneKeyBehalfComfirmContract;
import com.calmeno.clb.mvp.model.OneKeyBehalfComfirmModel;

import dagger.Binds;

@dagger.Module
public abstract class OneKeyBehalfComfirmModule {

    @Binds
    abstract OneKeyBehalfComfirmContract.Model bindOneKeyBehalfComfirmModel(OneKeyBehalfComfirmModel model);

}
