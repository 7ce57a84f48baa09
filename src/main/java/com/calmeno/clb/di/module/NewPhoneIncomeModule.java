/*
 * Declares NewPhoneIncomeModel as the Dagger-provided implementation behind
 * NewPhoneIncomeContract.Model for installing components.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneIncomeContract;
import com.calmeno.clb.mvp.model.NewPhoneIncomeModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPhoneIncomeModule {

    @Binds
    abstract NewPhoneIncomeContract.Model bindNewPhoneIncomeModel(NewPhoneIncomeModel model);

}
