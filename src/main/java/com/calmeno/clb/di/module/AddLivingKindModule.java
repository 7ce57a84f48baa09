/*
 * Abstract Dagger module that maps AddLivingKindContract.Model onto the AddLivingKindModel
 * obtained from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddLivingKindContract;
import com.calmeno.clb.mvp.model.AddLivingKindModel;

import dagger.Binds;

@dagger.Module
public abstract class AddLivingKindModule {

    @Binds
    abstract AddLivingKindContract.Model bindAddLivingKindModel(AddLivingKindModel model);

}
