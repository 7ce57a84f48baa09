/*
 * Dagger module binding NewStoreBuyContract.Model to NewStoreBuyModel for the components that
 * install it.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStoreBuyContract;
import com.calmeno.clb.mvp.model.NewStoreBuyModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStoreBuyModule {

    @Binds
    abstract NewStoreBuyContract.Model bindNewStoreBuyModel(NewStoreBuyModel model);

}
