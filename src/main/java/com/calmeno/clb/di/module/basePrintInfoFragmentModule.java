/*
 * Dagger module that binds basePrintInfoFragmentModel as the implementation injected wherever
 * basePrintInfoFragmentContract.Model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.basePrintInfoFragmentContract;
import com.calmeno.clb.mvp.model.basePrintInfoFragmentModel;

import dagger.Binds;

@dagger.Module
public abstract class basePrintInfoFragmentModule {

    @Binds
    abstract basePrintInfoFragmentContract.Model bindbasePrintInfoFragmentModel(basePrintInfoFragmentModel model);

}
