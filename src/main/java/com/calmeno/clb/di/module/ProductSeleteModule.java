/*
 * Binds ProductSeleteContract.Model from the mall package to ProductSeleteModel, so injections of
 * the contract receive it.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.wechat.mall.mvp.contract.ProductSeleteContract;
import com.calmeno.clb.wechat.mall.mvp.model.ProductSeleteModel;

import dagger.Binds;

@dagger.Module
public abstract class ProductSeleteModule {

    @Binds
    abstract ProductSeleteContract.Model bindProductSeleteModel(ProductSeleteModel model);

}
