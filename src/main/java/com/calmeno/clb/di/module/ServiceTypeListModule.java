/*
 * Dagger module that binds ServiceTypeListModel as the implementation injected wherever
 * ServiceTypeListContract.Model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ServiceTypeListContract;
import com.calmeno.clb.mvp.model.ServiceTypeListModel;

import dagger.Binds;

@dagger.Module
public abstract class ServiceTypeListModule {

    @Binds
    abstract ServiceTypeListContract.Model bindServiceTypeListModel(ServiceTypeListModel model);

}
