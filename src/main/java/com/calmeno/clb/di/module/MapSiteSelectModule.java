/*
 * Dagger module binding MapSiteSelectContract.Model to MapSiteSelectModel wherever that Model is
 * requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MapSiteSelectContract;
import com.calmeno.clb.mvp.model.MapSiteSelectModel;

import dagger.Binds;

@dagger.Module
public abstract class MapSiteSelectModule {

    @Binds
    abstract MapSiteSelectContract.Model bindMapSiteSelectModel(MapSiteSelectModel model);

}
