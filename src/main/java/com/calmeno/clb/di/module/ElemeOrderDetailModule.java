/*
 * Dagger module binding ElemeOrderDetailContract.Model to ElemeOrderDetailModel; the
 * implementation must itself be injectable.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeOrderDetailContract;
import com.calmeno.clb.mvp.model.ElemeOrderDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class ElemeOrderDetailModule {

    @Binds
    abstract ElemeOrderDetailContract.Model bindElemeOrderDetailModel(ElemeOrderDetailModel model);

}
