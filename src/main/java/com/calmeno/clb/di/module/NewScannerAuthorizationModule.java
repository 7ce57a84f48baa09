/*
 * Declares NewScannerAuthorizationModel as the implementation Dagger provides for
 * NewScannerAuthorizationContract.Model in any component that installs this module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewScannerAuthorizationContract;
import com.calmeno.clb.mvp.model.NewScannerAuthorizationModel;

import dagger.Binds;

@dagger.Module
public abstract class NewScannerAuthorizationModule {

    @Binds
    abstract NewScannerAuthorizationContract.Model bindNewScannerAuthorizationModel(NewScannerAuthorizationModel model);

}
