/*
 * Dagger binding: NewPhoneManageContract.Model requests are answered with a NewPhoneManageModel
 * built through injection.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneManageContract;
import com.calmeno.clb.mvp.model.NewPhoneManageModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPhoneManageModule {

    @Binds
    abstract NewPhoneManageContract.Model bindNewPhoneManageModel(NewPhoneManageModel model);

}
