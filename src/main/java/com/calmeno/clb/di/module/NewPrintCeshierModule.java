/*
 * Declares NewPrintCeshierModel as what Dagger supplies for NewPrintCeshierContract.Model in any
 * component including this module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintCeshierContract;
import com.calmeno.clb.mvp.model.NewPrintCeshierModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPrintCeshierModule {

    @Binds
    abstract NewPrintCeshierContract.Model bindNewPrintCeshierModel(NewPrintCeshierModel model);

}
