/*
 * Binds LivingPadContract.Model to LivingPadModel for the components that include this module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.wechat.mall.mvp.contract.LivingPadContract;
import com.calmeno.clb.wechat.mall.mvp.model.LivingPadModel;

import dagger.Binds;

@dagger.Module
public abstract class LivingPadModule {

    @Binds
    abstract LivingPadContract.Model bindLivingPadModel(LivingPadModel model);

}
