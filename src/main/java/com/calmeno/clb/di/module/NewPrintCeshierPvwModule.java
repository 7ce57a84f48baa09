/*
 * Dagger binding from NewPrintCeshierPvwContract.Model to NewPrintCeshierPvwModel, verified at
 * compile time and resolved without runtime reflection.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintCeshierPvwContract;
import com.calmeno.clb.mvp.model.NewPrintCeshierPvwModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPrintCeshierPvwModule {

    @Binds
    abstract NewPrintCeshierPvwContract.Model bindNewPrintCeshierPvwModel(NewPrintCeshierPvwModel model);

}
