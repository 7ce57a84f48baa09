/*
 * Dagger module binding MeituanSelectGoodsContract.Model to MeituanSelectGoodsModel wherever the
 * graph asks for that Model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanSelectGoodsContract;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsModel;

import dagger.Binds;

@dagger.Module
public abstract class MeituanSelectGoodsModule {

    @Binds
    abstract MeituanSelectGoodsContract.Model bindMeituanSelectGoodsModel(MeituanSelectGoodsModel model);

}
