/*
 * Dagger module that binds LivingSelectContract.Model to LivingSelectModel; only the parameter and
 * return types decide the binding, not the method name.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.wechat.mall.mvp.contract.LivingSelectContract;
import com.calmeno.clb.wechat.mall.mvp.model.LivingSelectModel;

import dagger.Binds;

@dagger.Module
public abstract class LivingSelectModule {

    @Binds
    abstract LivingSelectContract.Model bindSetMealSyncModel(LivingSelectModel model);

}
