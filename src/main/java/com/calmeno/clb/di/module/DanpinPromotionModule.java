/*
 * Dagger module binding DanpinPromotionContract.Model to DanpinPromotionModel for whichever
 * component includes this module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.DanpinPromotionContract;
import com.calmeno.clb.mvp.model.DanpinPromotionModel;

import dagger.Binds;

@dagger.Module
public abstract class DanpinPromotionModule {

    @Binds
    abstract DanpinPromotionContract.Model bindDanpinPromotionModel(DanpinPromotionModel model);

}
