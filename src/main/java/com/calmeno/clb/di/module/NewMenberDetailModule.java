/*
 * Declares NewMenberDetailModel as what Dagger supplies for NewMenberDetailContract.Model in
 * components that install this module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMenberDetailContract;
import com.calmeno.clb.mvp.model.NewMenberDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewMenberDetailModule {

    @Binds
    abstract NewMenberDetailContract.Model bindNewMenberDetailModel(NewMenberDetailModel model);

}
