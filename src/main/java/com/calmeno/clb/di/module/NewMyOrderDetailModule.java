/*
 * Aliases NewMyOrderDetailContract.Model to NewMyOrderDetailModel; being abstract, the module
 * contributes bindings without needing an instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMyOrderDetailContract;
import com.calmeno.clb.mvp.model.NewMyOrderDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewMyOrderDetailModule {

    @Binds
    abstract NewMyOrderDetailContract.Model bindNewMyOrderDetailModel(NewMyOrderDetailModel model);

}
