/*
 * Dagger module that aliases the contract's Model interface to its model class; that class must
 * itself be bound in the same graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeShopBindContract;
import com.calmeno.clb.mvp.model.ElemeShopBindModel;

import dagger.Binds;

@dagger.Module
public abstract class ElemeShopBindModule {

    @Binds
    abstract ElemeShopBindContract.Model bindElemeShopBindModel(ElemeShopBindModel model);

}
