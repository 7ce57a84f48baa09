/*
 * Dagger module that satisfies ElemeBindContract.Model with ElemeBindModel wherever the graph
 * needs that Model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeBindContract;
import com.calmeno.clb.mvp.model.ElemeBindModel;

import dagger.Binds;

@dagger.Module
public abstract class ElemeBindModule {

    @Binds
    abstract ElemeBindContract.Model bindElemeBindModel(ElemeBindModel model);

}
