/*
 * Lets injected code ask for NewMemberIntegralContract.Model and receive NewMemberIntegralModel,
 * wired by Dagger at compile time.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberIntegralContract;
import com.calmeno.clb.mvp.model.NewMemberIntegralModel;

import dagger.Binds;

@dagger.Module
public abstract class NewMemberIntegralModule {

    @Binds
    abstract NewMemberIntegralContract.Model bindNewMemberIntegralModel(NewMemberIntegralModel model);

}
