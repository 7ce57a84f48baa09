/*
 * Maps NewPrintFosterDepositContract.Model to NewPrintFosterDepositModel for Dagger, with the
 * abstract method acting purely as a binding declaration.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintFosterDepositContract;
import com.calmeno.clb.mvp.model.NewPrintFosterDepositModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPrintFosterDepositModule {

    @Binds
    abstract NewPrintFosterDepositContract.Model bindNewPrintFosterDepositModel(NewPrintFosterDepositModel model);

}
