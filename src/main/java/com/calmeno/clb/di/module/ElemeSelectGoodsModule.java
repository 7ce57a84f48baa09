/*
 * Dagger module that maps ElemeSelectGoodsContract.Model onto ElemeSelectGoodsModel wherever the
 * graph asks for it.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeSelectGoodsContract;
import com.calmeno.clb.mvp.model.ElemeSelectGoodsModel;

import dagger.Binds;

@dagger.Module
public abstract class ElemeSelectGoodsModule {

    @Binds
    abstract ElemeSelectGoodsContract.Model bindElemeSelectGoodsModel(ElemeSelectGoodsModel model);

}
