/*
 * Dagger module binding LivingDetailContract.Model to LivingDetailModel, so injecting the contract
 * type yields that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.wechat.mall.mvp.contract.LivingDetailContract;
import com.calmeno.clb.wechat.mall.mvp.model.LivingDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class LivingDetailModule {

    @Binds
    abstract LivingDetailContract.Model bindLivingDetailModel(LivingDetailModel model);

}
