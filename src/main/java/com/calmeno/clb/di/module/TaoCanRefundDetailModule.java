/*
 * Dagger module that binds TaoCanRefundDetailModel as the implementation injected wherever
 * TaoCanRefundDetailContract.Model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TaoCanRefundDetailContract;
import com.calmeno.clb.mvp.model.TaoCanRefundDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class TaoCanRefundDetailModule {

    @Binds
    abstract TaoCanRefundDetailContract.Model bindTaoCanRefundDetailModel(TaoCanRefundDetailModel model);

}
