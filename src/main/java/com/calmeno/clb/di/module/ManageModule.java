/*
 * Dagger module binding ManageContract.Model to ManageModel for the including component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ManageContract;
import com.calmeno.clb.mvp.model.ManageModel;

import dagger.Binds;

@dagger.Module
public abstract class ManageModule {

    @Binds
    abstract ManageContract.Model bindManageModel(ManageModel model);

}
