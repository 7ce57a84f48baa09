/*
 * Binds NewTabManagerContract.Model to NewTabManagerModel, so requests for the contract receive
 * this model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabManagerContract;
import com.calmeno.clb.mvp.model.NewTabManagerModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabManagerModule {

    @Binds
    abstract NewTabManagerContract.Model bindNewTabManagerModel(NewTabManagerModel model);

}
