/*
 * Maps NewStatShiftRecordsDetailContract.Model onto NewStatShiftRecordsDetailModel so Dagger can
 * inject the contract without a hand-written provider method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStatShiftRecordsDetailContract;
import com.calmeno.clb.mvp.model.NewStatShiftRecordsDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStatShiftRecordsDetailModule {

    @Binds
    abstract NewStatShiftRecordsDetailContract.Model bindNewStatShiftRecordsDetailModel(NewStatShiftRecordsDetailModel model);

}
