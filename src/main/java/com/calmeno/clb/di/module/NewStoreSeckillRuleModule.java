/*
 * Binds NewStoreSeckillRuleContract.Model to NewStoreSeckillRuleModel, letting presenters ask for
 * the contract type while Dagger supplies this model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStoreSeckillRuleContract;
import com.calmeno.clb.mvp.model.NewStoreSeckillRuleModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStoreSeckillRuleModule {

    @Binds
    abstract NewStoreSeckillRuleContract.Model bindNewStoreSeckillRuleModel(NewStoreSeckillRuleModel model);

}
