/*
 * Maps NewRecycledContract.Model to NewRecycledModel, letting Dagger create the model wherever the
 * contract is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewRecycledContract;
import com.calmeno.clb.mvp.model.NewRecycledModel;

import dagger.Binds;

@dagger.Module
public abstract class NewRecycledModule {

    @Binds
    abstract NewRecycledContract.Model bindNewRecycledModel(NewRecycledModel model);

}
