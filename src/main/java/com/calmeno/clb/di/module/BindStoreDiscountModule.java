/*
 * Abstract Dagger module that maps BindStoreDiscountContract.Model onto the BindStoreDiscountModel
 * obtained from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BindStoreDiscountContract;
import com.calmeno.clb.mvp.model.BindStoreDiscountModel;

import dagger.Binds;

@dagger.Module
public abstract class BindStoreDiscountModule {

    @Binds
    abstract BindStoreDiscountContract.Model bindBindStoreDiscountModel(BindStoreDiscountModel model);

}
