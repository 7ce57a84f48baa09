/*
 * Abstract Dagger module that maps AddMenberPetContract.Model onto the AddMenberPetModel obtained
 * from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddMenberPetContract;
import com.calmeno.clb.mvp.model.AddMenberPetModel;

import dagger.Binds;

@dagger.Module
public abstract class AddMenberPetModule {

    @Binds
    abstract AddMenberPetContract.Model bindAddMenberPetModel(AddMenberPetModel model);

}
