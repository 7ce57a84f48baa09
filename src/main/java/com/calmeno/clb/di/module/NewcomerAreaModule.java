/*
 * Binds NewcomerAreaContract.Model to NewcomerAreaModel, so requests for the contract receive this
 * model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewcomerAreaContract;
import com.calmeno.clb.mvp.model.NewcomerAreaModel;

import dagger.Binds;

@dagger.Module
public abstract class NewcomerAreaModule {

    @Binds
    abstract NewcomerAreaContract.Model bindNewcomerAreaModel(NewcomerAreaModel model);

}
