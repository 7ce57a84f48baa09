/*
 * Dagger binding that answers NewServiceTypeContract.Model with a NewServiceTypeModel constructed
 * through injection.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewServiceTypeContract;
import com.calmeno.clb.mvp.model.NewServiceTypeModel;

import dagger.Binds;

@dagger.Module
public abstract class NewServiceTypeModule {

    @Binds
    abstract NewServiceTypeContract.Model bindNewServiceTypeModel(NewServiceTypeModel model);

}
