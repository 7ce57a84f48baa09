/*
 * Tells Dagger to hand out NewPersonalCentersModel when NewPersonalCentersContract.Model is
 * requested in a component using this module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPersonalCentersContract;
import com.calmeno.clb.mvp.model.NewPersonalCentersModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPersonalCentersModule {

    @Binds
    abstract NewPersonalCentersContract.Model bindNewPersonalCentersModel(NewPersonalCentersModel model);

}
