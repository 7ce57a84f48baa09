/*
 * Dagger module that binds StoreLayoutManagerModel as the implementation injected wherever
 * StoreLayoutManagerContract.Model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreLayoutManagerContract;
import com.calmeno.clb.mvp.model.StoreLayoutManagerModel;

import dagger.Binds;

@dagger.Module
public abstract class StoreLayoutManagerModule {

    @Binds
    abstract StoreLayoutManagerContract.Model bindStoreLayoutManagerModel(StoreLayoutManagerModel model);
}
