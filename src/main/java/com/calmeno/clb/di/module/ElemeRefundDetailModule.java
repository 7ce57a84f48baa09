/*
 * Dagger module binding ElemeRefundDetailContract.Model to ElemeRefundDetailModel for the
 * component that includes it.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeRefundDetailContract;
import com.calmeno.clb.mvp.model.ElemeRefundDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class ElemeRefundDetailModule {

    @Binds
    abstract ElemeRefundDetailContract.Model bindElemeRefundDetailModel(ElemeRefundDetailModel model);

}
