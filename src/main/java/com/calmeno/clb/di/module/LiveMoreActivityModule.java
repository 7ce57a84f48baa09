/*
 * Dagger module binding LiveMoreActivityContract.Model to LiveMoreActivityModel; the
 * implementation must itself be injectable.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LiveMoreActivityContract;
import com.calmeno.clb.mvp.model.LiveMoreActivityModel;

import dagger.Binds;

@dagger.Module
public abstract class LiveMoreActivityModule {

    @Binds
    abstract LiveMoreActivityContract.Model bindLiveMoreActivityModel(LiveMoreActivityModel model);

}
