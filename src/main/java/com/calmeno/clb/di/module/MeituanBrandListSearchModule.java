/*
 * Dagger module that aliases the contract's Model interface to the matching model class, so
 * requests for the interface receive that class's instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanBrandListSearchContract;
import com.calmeno.clb.mvp.model.MeituanBrandListSearchModel;

import dagger.Binds;

@dagger.Module
public abstract class MeituanBrandListSearchModule {

    @Binds
    abstract MeituanBrandListSearchContract.Model bindMeituanBrandListSearchModel(MeituanBrandListSearchModel model);

}
