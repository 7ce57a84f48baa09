/*
 * Abstract Dagger module that maps AddMemberCardContract.Model onto the AddMemberCardModel
 * obtained from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddMemberCardContract;
import com.calmeno.clb.mvp.model.AddMemberCardModel;

import dagger.Binds;

@dagger.Module
public abstract class AddMemberCardModule {

    @Binds
    abstract AddMemberCardContract.Model bindAddMemberCardModel(AddMemberCardModel model);

}
