/*
 * Abstract Dagger module that maps AddNewMenbersContract.Model onto the AddNewMenbersModel
 * obtained from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddNewMenbersContract;
import com.calmeno.clb.mvp.model.AddNewMenbersModel;

import dagger.Binds;

@dagger.Module
public abstract class AddNewMenbersModule {

    @Binds
    abstract AddNewMenbersContract.Model bindAddNewMenbersModel(AddNewMenbersModel model);

}
