/*
 * Binds NewActivityPackageListContract.Model to NewActivityPackageListModel; the abstract method
 * has no body, and Dagger's generated code relies on its signature alone.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewActivityPackageListContract;
import com.calmeno.clb.mvp.model.NewActivityPackageListModel;

import dagger.Binds;

@dagger.Module
public abstract class NewActivityPackageListModule {

    @Binds
    abstract NewActivityPackageListContract.Model bindNewActivityPackageListModel(NewActivityPackageListModel model);

}
