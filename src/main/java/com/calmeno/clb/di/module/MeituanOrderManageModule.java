/*
 * Dagger module binding MeituanOrderManageContract.Model to MeituanOrderManageModel, so callers of
 * the contract get that implementation.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanOrderManageContract;
import com.calmeno.clb.mvp.model.MeituanOrderManageModel;

import dagger.Binds;

@dagger.Module
public abstract class MeituanOrderManageModule {

    @Binds
    abstract MeituanOrderManageContract.Model bindMeituanOrderManageModel(MeituanOrderManageModel model);

}
