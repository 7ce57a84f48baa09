/*
 * Abstract Dagger module that maps BasePrintSettingContract.Model onto the BasePrintSettingModel
 * obtained from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BasePrintSettingContract;
import com.calmeno.clb.mvp.model.BasePrintSettingModel;

import dagger.Binds;

@dagger.Module
public abstract class BasePrintSettingModule {

    @Binds
    abstract BasePrintSettingContract.Model bindBasePrintSettingModel(BasePrintSettingModel model);

}
