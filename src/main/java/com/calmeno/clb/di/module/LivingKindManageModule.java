/*
 * Dagger module binding LivingKindManageContract.Model to LivingKindManageModel so requests for
 * that Model receive this class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LivingKindManageContract;
import com.calmeno.clb.mvp.model.LivingKindManageModel;

import dagger.Binds;

@dagger.Module
public abstract class LivingKindManageModule {

    @Binds
    abstract LivingKindManageContract.Model bindLivingKindManageModel(LivingKindManageModel model);

}
