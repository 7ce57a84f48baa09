/*
 * Abstract Dagger module that maps CheckSeleteProductContract.Model onto the
 * CheckSeleteProductModel obtained from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CheckSeleteProductContract;
import com.calmeno.clb.mvp.model.CheckSeleteProductModel;

import dagger.Binds;

@dagger.Module
public abstract class CheckSeleteProductModule {

    @Binds
    abstract CheckSeleteProductContract.Model bindCheckSeleteProductModel(CheckSeleteProductModel model);

}
