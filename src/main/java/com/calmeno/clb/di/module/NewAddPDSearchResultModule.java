/*
 * Resolves NewAddPDSearchResultContract.Model to NewAddPDSearchResultModel during Dagger code
 * generation, so no lookup happens at runtime.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewAddPDSearchResultContract;
import com.calmeno.clb.mvp.model.NewAddPDSearchResultModel;

import dagger.Binds;

@dagger.Module
public abstract class NewAddPDSearchResultModule {

    @Binds
    abstract NewAddPDSearchResultContract.Model bindNewAddPDSearchResultModel(NewAddPDSearchResultModel model);

}
