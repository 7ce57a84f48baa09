/*
 * Binds NewTabStatShiftRecordsContract.Model to NewTabStatShiftRecordsModel, so any injection of
 * the contract type receives that model class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabStatShiftRecordsContract;
import com.calmeno.clb.mvp.model.NewTabStatShiftRecordsModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabStatShiftRecordsModule {

    @Binds
    abstract NewTabStatShiftRecordsContract.Model bindNewTabStatShiftRecordsModel(NewTabStatShiftRecordsModel model);

}
