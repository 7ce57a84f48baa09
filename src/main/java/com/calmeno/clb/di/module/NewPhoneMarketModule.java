/*
 * Connects NewPhoneMarketContract.Model to NewPhoneMarketModel so Dagger can inject the contract
 * with no provider body.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneMarketContract;
import com.calmeno.clb.mvp.model.NewPhoneMarketModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPhoneMarketModule {

    @Binds
    abstract NewPhoneMarketContract.Model bindNewPhoneMarketModel(NewPhoneMarketModel model);

}
