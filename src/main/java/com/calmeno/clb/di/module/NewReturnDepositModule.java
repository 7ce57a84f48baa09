/*
 * Binds NewReturnDepositContract.Model to NewReturnDepositModel; Dagger reads only this abstract
 * signature and generates the code that builds the model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewReturnDepositContract;
import com.calmeno.clb.mvp.model.NewReturnDepositModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewReturnDepositModule {

    @Binds
    abstract NewReturnDepositContract.Model bindNewReturnDepositModel(NewReturnDepositModel model);
}
