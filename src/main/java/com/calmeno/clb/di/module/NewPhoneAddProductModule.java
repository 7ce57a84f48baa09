/*
 * Lets Dagger supply NewPhoneAddProductContract.Model by building NewPhoneAddProductModel, so
 * dependents stay coupled only to the contract interface.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneAddProductContract;
import com.calmeno.clb.mvp.model.NewPhoneAddProductModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPhoneAddProductModule {

    @Binds
    abstract NewPhoneAddProductContract.Model bindNewPhoneAddProductModel(NewPhoneAddProductModel model);

}
