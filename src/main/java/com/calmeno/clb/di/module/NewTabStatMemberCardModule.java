/*
 * Binds NewTabStatMemberCardContract.Model to NewTabStatMemberCardModel, so any injection of the
 * contract type receives that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabStatMemberCardContract;
import com.calmeno.clb.mvp.model.NewTabStatMemberCardModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabStatMemberCardModule {

    @Binds
    abstract NewTabStatMemberCardContract.Model bindNewTabStatMemberCardModel(NewTabStatMemberCardModel model);

}
