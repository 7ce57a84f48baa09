/*
 * Binds NewcomerAreaDetailContract.Model to NewcomerAreaDetailModel, so any injection of the
 * contract type receives that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewcomerAreaDetailContract;
import com.calmeno.clb.mvp.model.NewcomerAreaDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewcomerAreaDetailModule {

    @Binds
    abstract NewcomerAreaDetailContract.Model bindNewcomerAreaDetailModel(NewcomerAreaDetailModel model);

}
