/*
 * Binds PetSelectContract.Model to PetSelectModel, so requests for the contract receive this
 * model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PetSelectContract;
import com.calmeno.clb.mvp.model.PetSelectModel;

import dagger.Binds;

@dagger.Module
public abstract class PetSelectModule {

    @Binds
    abstract PetSelectContract.Model bindPetSelectModel(PetSelectModel model);

}
