/*
 * Maps NewMenberOrderContract.Model to NewMenberOrderModel for Dagger; the abstract method exists
 * only as a declaration.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMenberOrderContract;
import com.calmeno.clb.mvp.model.NewMenberOrderModel;

import dagger.Binds;

@dagger.Module
public abstract class NewMenberOrderModule {

    @Binds
    abstract NewMenberOrderContract.Model bindNewMenberOrderModel(NewMenberOrderModel model);

}
