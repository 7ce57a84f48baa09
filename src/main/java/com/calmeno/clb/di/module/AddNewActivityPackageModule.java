/*
 * Abstract Dagger module that answers AddNewActivityPackageContract.Model requests with the
 * AddNewActivityPackageModel the graph supplies.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddNewActivityPackageContract;
import com.calmeno.clb.mvp.model.AddNewActivityPackageModel;

import dagger.Binds;

@dagger.Module
public abstract class AddNewActivityPackageModule {

    @Binds
    abstract AddNewActivityPackageContract.Model bindAddNewActivityPackageModel(AddNewActivityPackageModel model);

}
