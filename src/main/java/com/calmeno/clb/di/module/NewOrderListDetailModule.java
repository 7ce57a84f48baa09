/*
 * Dagger binding that satisfies NewOrderListDetailContract.Model with NewOrderListDetailModel,
 * keeping dependents unaware of the concrete class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewOrderListDetailContract;
import com.calmeno.clb.mvp.model.NewOrderListDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewOrderListDetailModule {

    @Binds
    abstract NewOrderListDetailContract.Model bindNewOrderListDetailModel(NewOrderListDetailModel model);

}
