/*
 * Binds NewPhoneAddSupplierContract.Model to NewPhoneAddSupplierModel; swapping the implementation
 * needs a change only to this parameter type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneAddSupplierContract;
import com.calmeno.clb.mvp.model.NewPhoneAddSupplierModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPhoneAddSupplierModule {

    @Binds
    abstract NewPhoneAddSupplierContract.Model bindNewPhoneAddSupplierModel(NewPhoneAddSupplierModel model);

}
