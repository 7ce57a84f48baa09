/*
 * Dagger module answering InsureContract.Model requests with the graph's InsureModel instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InsureContract;
import com.calmeno.clb.mvp.model.InsureModel;

import dagger.Binds;

@dagger.Module
public abstract class InsureModule {

    @Binds
    abstract InsureContract.Model bindInsureModel(InsureModel model);

}
