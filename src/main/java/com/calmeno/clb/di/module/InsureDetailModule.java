/*
 * Binds InsureDetailContract.Model to InsureDetailModel; an abstract module like this needs no
 * instance when a component is built.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InsureDetailContract;
import com.calmeno.clb.mvp.model.InsureDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class InsureDetailModule {

    @Binds
    abstract InsureDetailContract.Model bindInsureDetailModel(InsureDetailModel model);

}
