/*
 * Binds RechargePadContract.Model from the mall package to RechargePadModel, so injections of the
 * contract receive that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.wechat.mall.mvp.contract.RechargePadContract;
import com.calmeno.clb.wechat.mall.mvp.model.RechargePadModel;

import dagger.Binds;

@dagger.Module
public abstract class RechargePadModule {

    @Binds
    abstract RechargePadContract.Model bindRechargePadModel(RechargePadModel model);

}
