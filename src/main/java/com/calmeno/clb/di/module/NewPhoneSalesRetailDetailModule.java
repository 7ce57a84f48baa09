/*
 * Dagger module that binds NewPhoneSalesRetailContract.Model to NewPhoneSalesRetailModel, serving
 * that contract in whichever component installs this detail module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneSalesRetailContract;
import com.calmeno.clb.mvp.model.NewPhoneSalesRetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPhoneSalesRetailDetailModule {

    @Binds
    abstract NewPhoneSalesRetailContract.Model bindNewPhoneSalesRetailModel(NewPhoneSalesRetailModel model);

}
