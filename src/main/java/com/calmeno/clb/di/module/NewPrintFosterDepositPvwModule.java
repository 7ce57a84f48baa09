package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintFosterDepositPvwContract;
import com.calmeno.clb.mvp.model.NewPrintFosterDepositPvwModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPrintFosterDepositPvwModule {

    @Binds
    abstract NewPrintFosterDepositPvwContract.Model bindNewPrintFosterDepositPvwModel(NewPrintFosterDepositPvwModel model);

}
