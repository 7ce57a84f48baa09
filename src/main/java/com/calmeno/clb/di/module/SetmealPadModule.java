/*
 * Dagger module that binds SetmealPadModel as the implementation injected for
 * SetmealPadContract.Model requests.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.wechat.mall.mvp.contract.SetmealPadContract;
import com.calmeno.clb.wechat.mall.mvp.model.SetmealPadModel;

import dagger.Binds;

@dagger.Module
public abstract class SetmealPadModule {

    @Binds
    abstract SetmealPadContract.Model bindSetmealPadModel(SetmealPadModel model);

}
