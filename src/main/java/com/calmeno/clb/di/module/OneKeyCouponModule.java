/*
 * Binds OneKeyCouponContract.Model to OneKeyCouponModel, so requests for the contract receive this
 * model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OneKeyCouponContract;
import com.calmeno.clb.mvp.model.OneKeyCouponModel;

import dagger.Binds;

@dagger.Module
public abstract class OneKeyCouponModule {

    @Binds
    abstract OneKeyCouponContract.Model bindOneKeyCouponModel(OneKeyCouponModel model);

}
