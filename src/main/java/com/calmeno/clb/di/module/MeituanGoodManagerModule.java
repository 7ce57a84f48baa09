/*
 * Dagger module binding MeituanGoodManagerContract.Model to MeituanGoodManagerModel; the
 * implementation must itself be obtainable from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanGoodManagerContract;
import com.calmeno.clb.mvp.model.MeituanGoodManagerModel;

import dagger.Binds;

@dagger.Module
public abstract class MeituanGoodManagerModule {

    @Binds
    abstract MeituanGoodManagerContract.Model bindMeituanGoodManagerModel(MeituanGoodManagerModel model);

}
