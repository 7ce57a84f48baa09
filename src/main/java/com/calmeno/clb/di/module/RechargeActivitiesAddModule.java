/*
 * Binds RechargeActivitiesAddContract.Model from the mall package to RechargeActivitiesAddModel,
 * so injections of the contract receive that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.wechat.mall.mvp.contract.RechargeActivitiesAddContract;
import com.calmeno.clb.wechat.mall.mvp.model.RechargeActivitiesAddModel;

import dagger.Binds;

@dagger.Module
public abstract class RechargeActivitiesAddModule {

    @Binds
    abstract RechargeActivitiesAddContract.Model bindRechargeActivitiesAddModel(RechargeActivitiesAddModel model);

}
