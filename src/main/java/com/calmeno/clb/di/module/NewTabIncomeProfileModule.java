/*
 * Binds NewTabIncomeProfileContract.Model to NewTabIncomeProfileModel, so any injection of the
 * contract type receives that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabIncomeProfileContract;
import com.calmeno.clb.mvp.model.NewTabIncomeProfileModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabIncomeProfileModule {

    @Binds
    abstract NewTabIncomeProfileContract.Model bindNewTabIncomeProfileModel(NewTabIncomeProfileModel model);

}
