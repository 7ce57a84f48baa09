package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BasePrintYYContract;
import com.calmeno.clb.mvp.model.BasePrintYYModel;

import dagger.Binds;

@dagger.Module
public abstract class BasePrintYYModule {

    @Binds
    abstract BasePrintYYContract.Model bindBasePrintYYModel(BasePrintYYModel model);

}
