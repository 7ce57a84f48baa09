/*
 * Binds ProductSeleteGiftContract.Model from the mall package to ProductSeleteGiftModel, so
 * injections of the contract receive that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.wechat.mall.mvp.contract.ProductSeleteGiftContract;
import com.calmeno.clb.wechat.mall.mvp.model.ProductSeleteGiftModel;

import dagger.Binds;

@dagger.Module
public abstract class ProductSeleteGiftModule {

    @Binds
    abstract ProductSeleteGiftContract.Model bindProductSeleteGiftModel(ProductSeleteGiftModel model);

}
