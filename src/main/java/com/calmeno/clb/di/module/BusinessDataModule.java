/*
 * Abstract Dagger module that maps BusinessDataContract.Model onto the BusinessDataModel obtained
 * from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BusinessDataContract;
import com.calmeno.clb.mvp.model.BusinessDataModel;

import dagger.Binds;

@dagger.Module
public abstract class BusinessDataModule {

    @Binds
    abstract BusinessDataContract.Model bindBusinessDataModel(BusinessDataModel model);

}
