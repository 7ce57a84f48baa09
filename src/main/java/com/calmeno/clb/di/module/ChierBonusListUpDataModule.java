/*
 * Dagger module that binds ChierBonusListUpDataContract.Model to ChierBonusListUpDataModel, so any
 * request for the contract's Model receives that class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChierBonusListUpDataContract;
import com.calmeno.clb.mvp.model.ChierBonusListUpDataModel;

import dagger.Binds;

@dagger.Module
public abstract class ChierBonusListUpDataModule {

    @Binds
    abstract ChierBonusListUpDataContract.Model bindChierBonusListUpDataModel(ChierBonusListUpDataModel model);

}
