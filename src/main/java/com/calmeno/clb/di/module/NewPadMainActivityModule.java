/*
 * Binds NewPadMainActivityContract.Model to NewPadMainActivityModel so Dagger can inject the model
 * contract without a hand-written provider method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPadMainActivityContract;
import com.calmeno.clb.mvp.model.NewPadMainActivityModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPadMainActivityModule {

    @Binds
    abstract NewPadMainActivityContract.Model bindNewPadMainActivityModel(NewPadMainActivityModel model);

}
