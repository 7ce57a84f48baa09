/*
 * Dagger module binding MeituanOrderDetailContract.Model to MeituanOrderDetailModel for whichever
 * component includes this module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanOrderDetailContract;
import com.calmeno.clb.mvp.model.MeituanOrderDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class MeituanOrderDetailModule {

    @Binds
    abstract MeituanOrderDetailContract.Model bindMeituanOrderDetailModel(MeituanOrderDetailModel model);

}
