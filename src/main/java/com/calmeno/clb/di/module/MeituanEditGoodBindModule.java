/*
 * Dagger module binding MeituanEditGoodBindContract.Model to MeituanEditGoodBindModel, so requests
 * for that Model receive this class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanEditGoodBindContract;
import com.calmeno.clb.mvp.model.MeituanEditGoodBindModel;

import dagger.Binds;

@dagger.Module
public abstract class MeituanEditGoodBindModule {

    @Binds
    abstract MeituanEditGoodBindContract.Model bindMeituanEditGoodBindModel(MeituanEditGoodBindModel model);

}
