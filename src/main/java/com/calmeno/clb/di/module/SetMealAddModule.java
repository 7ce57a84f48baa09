/*
 * Dagger module that binds SetMealAddModel as the implementation injected for
 * SetMealAddContract.Model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.wechat.mall.mvp.contract.SetMealAddContract;
import com.calmeno.clb.wechat.mall.mvp.model.SetMealAddModel;

import dagger.Binds;

@dagger.Module
public abstract class SetMealAddModule {

    @Binds
    abstract SetMealAddContract.Model bindSetMealAddModel(SetMealAddModel model);

}
