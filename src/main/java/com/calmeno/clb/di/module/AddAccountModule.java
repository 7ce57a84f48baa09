/*
 * Abstract Dagger module that maps AddAccountContract.Model onto the AddAccountModel obtained from
 * the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddAccountContract;
import com.calmeno.clb.mvp.model.AddAccountModel;

import dagger.Binds;

@dagger.Module
public abstract class AddAccountModule {

    @Binds
    abstract AddAccountContract.Model bindAddAccountModel(AddAccountModel model);

}
