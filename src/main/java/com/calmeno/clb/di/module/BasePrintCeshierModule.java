package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BasePrintCeshierContract;
import com.calmeno.clb.mvp.model.BasePrintCeshierModel;

import dagger.Binds;

@dagger.Module
public abstract class BasePrintCeshierModule {

    @Binds
    abstract BasePrintCeshierContract.Model bindBasePrintCeshierModel(BasePrintCeshierModel model);

}
