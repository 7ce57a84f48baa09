/*
 * Tells Dagger to satisfy NewRefundListContract.Model with NewRefundListModel, checked when the
 * component is compiled.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewRefundListContract;
import com.calmeno.clb.mvp.model.NewRefundListModel;

import dagger.Binds;

@dagger.Module
public abstract class NewRefundListModule {

    @Binds
    abstract NewRefundListContract.Model bindNewRefundListModel(NewRefundListModel model);

}
