/*
 * Maps NewFosterAddDeviceContract.Model onto NewFosterAddDeviceModel for Dagger, which generates
 * the wiring and does not invoke the abstract method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterAddDeviceContract;
import com.calmeno.clb.mvp.model.NewFosterAddDeviceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewFosterAddDeviceModule {

    @Binds
    abstract NewFosterAddDeviceContract.Model bindNewFosterAddDeviceModel(NewFosterAddDeviceModel model);
}
