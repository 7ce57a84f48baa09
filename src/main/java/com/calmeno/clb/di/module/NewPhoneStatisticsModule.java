/*
 * Tells Dagger that NewPhoneStatisticsModel fulfils NewPhoneStatisticsContract.Model, so injecting
 * the contract yields that model in installing components.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneStatisticsContract;
import com.calmeno.clb.mvp.model.NewPhoneStatisticsModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPhoneStatisticsModule {

    @Binds
    abstract NewPhoneStatisticsContract.Model bindNewPhoneStatisticsModel(NewPhoneStatisticsModel model);

}
