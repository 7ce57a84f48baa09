/*
 * Supplies NewFosterManageContract.Model through Dagger by binding it to NewFosterManageModel,
 * which needs a constructor Dagger can inject.
 */
package com.calmeno.clb.di.module;

import dagger.Binds;

import com.calmeno.clb.mvp.contract.NewFosterManageContract;
import com.calmeno.clb.mvp.model.NewFosterManageModel;

@dagger.Module
public abstract class NewFosterManageModule {

    @Binds
    abstract NewFosterManageContract.Model bindNewFosterManageModel(NewFosterManageModel model);

}
