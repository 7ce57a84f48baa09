/*
 * Abstract Dagger module that answers requests for AccountProjectsManageContract.Model with the
 * AccountProjectsManageModel the graph supplies.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AccountProjectsManageContract;
import com.calmeno.clb.mvp.model.AccountProjectsManageModel;

import dagger.Binds;

@dagger.Module
public abstract class AccountProjectsManageModule {

    @Binds
    abstract AccountProjectsManageContract.Model bindAccountProjectsManageModel(AccountProjectsManageModel model);

}
