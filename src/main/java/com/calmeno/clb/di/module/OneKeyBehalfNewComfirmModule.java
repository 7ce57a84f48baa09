/*
 * Binds OneKeyBehalfNewComfirmContract.Model to OneKeyBehalfNewComfirmModel, so any injection of
 * the contract type receives that model class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OneKeyBehalfNewComfirmContract;
import com.calmeno.clb.mvp.model.OneKeyBehalfNewComfirmModel;

import dagger.Binds;

@dagger.Module
public abstract class OneKeyBehalfNewComfirmModule {

    @Binds
    abstract OneKeyBehalfNewComfirmContract.Model bindOneKeyBehalfNewComfirmModel(OneKeyBehalfNewComfirmModel model);

}
