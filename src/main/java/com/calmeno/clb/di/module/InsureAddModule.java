/*
 * Binds InsureAddContract.Model to InsureAddModel; @Binds adds no new instance and only aliases
 * the existing InsureAddModel binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InsureAddContract;
import com.calmeno.clb.mvp.model.InsureAddModel;

import dagger.Binds;

@dagger.Module
public abstract class InsureAddModule {

    @Binds
    abstract InsureAddContract.Model bindInsureAddModel(InsureAddModel model);

}
