/*
 * Binds SearchPetsContract.Model to SearchPetsModel, so requests for the contract receive this
 * model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SearchPetsContract;
import com.calmeno.clb.mvp.model.SearchPetsModel;

import dagger.Binds;

@dagger.Module
public abstract class SearchPetsModule {

    @Binds
    abstract SearchPetsContract.Model bindSearchPetsModel(SearchPetsModel model);

}
