/*
 * Binds PromotionContract.Model to PromotionModel, so requests for the contract receive this
 * model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PromotionContract;
import com.calmeno.clb.mvp.model.PromotionModel;

import dagger.Binds;

@dagger.Module
public abstract class PromotionModule {

    @Binds
    abstract PromotionContract.Model bindPromotionModel(PromotionModel model);

}
