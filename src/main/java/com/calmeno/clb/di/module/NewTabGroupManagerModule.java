/*
 * Binds NewTabGroupManagerContract.Model to NewTabGroupManagerModel, so any injection of the
 * contract type receives that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabGroupManagerContract;
import com.calmeno.clb.mvp.model.NewTabGroupManagerModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabGroupManagerModule {

    @Binds
    abstract NewTabGroupManagerContract.Model bindNewTabGroupManagerModel(NewTabGroupManagerModel model);

}
