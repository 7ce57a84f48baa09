/*
 * Binds ProductAddEditContract.Model to ProductAddEditModel, so requests for the contract receive
 * this model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ProductAddEditContract;
import com.calmeno.clb.mvp.model.ProductAddEditModel;

import dagger.Binds;

@dagger.Module
public abstract class ProductAddEditModule {

    @Binds
    abstract ProductAddEditContract.Model bindProductAddEditModel(ProductAddEditModel model);

}
