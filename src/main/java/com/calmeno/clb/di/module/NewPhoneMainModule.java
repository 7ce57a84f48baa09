/*
 * Maps NewPhoneMainContract.Model to NewPhoneMainModel, letting Dagger construct the model
 * wherever the contract is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneMainContract;
import com.calmeno.clb.mvp.model.NewPhoneMainModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPhoneMainModule {

    @Binds
    abstract NewPhoneMainContract.Model bindNewPhoneMainModel(NewPhoneMainModel model);

}
