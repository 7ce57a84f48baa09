/*
 * Abstract Dagger module mapping NewCommissionDetailContract.Model to NewCommissionDetailModel;
 * installing it in a component makes the contract injectable there.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCommissionDetailContract;
import com.calmeno.clb.mvp.model.NewCommissionDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCommissionDetailModule {

    @Binds
    abstract NewCommissionDetailContract.Model bindNewCommissionDetailModel(NewCommissionDetailModel model);

}
