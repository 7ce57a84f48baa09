/*
 * Dagger module binding LiveLocalVideoContract.Model to LiveLocalVideoModel for the component that
 * includes it.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LiveLocalVideoContract;
import com.calmeno.clb.mvp.model.LiveLocalVideoModel;

import dagger.Binds;

@dagger.Module
public abstract class LiveLocalVideoModule {

    @Binds
    abstract LiveLocalVideoContract.Model bindLiveLocalVideoModel(LiveLocalVideoModel model);

}
