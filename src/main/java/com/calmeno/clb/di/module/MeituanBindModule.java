/*
 * Dagger module binding MeituanBindContract.Model to MeituanBindModel for the component that
 * installs it.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanBindContract;
import com.calmeno.clb.mvp.model.MeituanBindModel;

import dagger.Binds;

@dagger.Module
public abstract class MeituanBindModule {

    @Binds
    abstract MeituanBindContract.Model bindMeituanBindModel(MeituanBindModel model);

}
