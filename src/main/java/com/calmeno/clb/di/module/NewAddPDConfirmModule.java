/*
 * Dagger binding from NewAddPDConfirmContract.Model to NewAddPDConfirmModel; the method carries no
 * scope annotation of its own.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewAddPDConfirmContract;
import com.calmeno.clb.mvp.model.NewAddPDConfirmModel;

import dagger.Binds;

@dagger.Module
public abstract class NewAddPDConfirmModule {

    @Binds
    abstract NewAddPDConfirmContract.Model bindNewAddPDConfirmModel(NewAddPDConfirmModel model);

}
