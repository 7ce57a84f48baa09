/*
 * Dagger module that binds StoreCouponAreaModel as the implementation injected wherever
 * StoreCouponAreaContract.Model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreCouponAreaContract;
import com.calmeno.clb.mvp.model.StoreCouponAreaModel;

import dagger.Binds;

@dagger.Module
public abstract class StoreCouponAreaModule {

    @Binds
    abstract StoreCouponAreaContract.Model bindStoreCouponAreaModel(StoreCouponAreaModel model);

}
