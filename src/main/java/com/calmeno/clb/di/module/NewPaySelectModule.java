/*
 * Binds NewPaySelectContract.Model to NewPaySelectModel, so injecting the contract type yields
 * that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPaySelectContract;
import com.calmeno.clb.mvp.model.NewPaySelectModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPaySelectModule {

    @Binds
    abstract NewPaySelectContract.Model bindNewPaySelectModel(NewPaySelectModel model);

}
