/*
 * Binds NewPhoneProductManageContract.Model to NewPhoneProductManageModel; Dagger checks at
 * compile time that the model implements the contract.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneProductManageContract;
import com.calmeno.clb.mvp.model.NewPhoneProductManageModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPhoneProductManageModule {

    @Binds
    abstract NewPhoneProductManageContract.Model bindNewPhoneProductManageModel(NewPhoneProductManageModel model);

}
