/*
 * Dagger module binding ElemeBindShopContract.Model to ElemeBindShopModel, so requests for the
 * Model get that class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeBindShopContract;
import com.calmeno.clb.mvp.model.ElemeBindShopModel;

import dagger.Binds;

@dagger.Module
public abstract class ElemeBindShopModule {

    @Binds
    abstract ElemeBindShopContract.Model bindElemeBindShopModel(ElemeBindShopModel model);

}
