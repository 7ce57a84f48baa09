/*
 * Binds DpxqContract.Model to DpxqModel, letting the graph hand out DpxqModel wherever the
 * contract type is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.DpxqContract;
import com.calmeno.clb.mvp.model.DpxqModel;

import dagger.Binds;

@dagger.Module
public abstract class DpxqModule {

    @Binds
    abstract DpxqContract.Model bindDpxqModel(DpxqModel model);

}
