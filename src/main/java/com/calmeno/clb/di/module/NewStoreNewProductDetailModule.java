/*
 * Binds NewStoreNewProductDetailContract.Model to NewStoreNewProductDetailModel; Dagger constructs
 * the model through its injectable constructor when the contract is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStoreNewProductDetailContract;
import com.calmeno.clb.mvp.model.NewStoreNewProductDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStoreNewProductDetailModule {

    @Binds
    abstract NewStoreNewProductDetailContract.Model bindNewStoreNewProductDetailModel(NewStoreNewProductDetailModel model);

}
