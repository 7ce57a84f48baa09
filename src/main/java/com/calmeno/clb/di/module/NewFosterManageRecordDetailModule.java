/*
 * Dagger binding that lets components installing this module inject
 * NewFosterManageRecordDetailContract.Model, resolved to an instance of
 * NewFosterManageRecordDetailModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterManageRecordDetailContract;
import com.calmeno.clb.mvp.model.NewFosterManageRecordDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewFosterManageRecordDetailModule {

    @Binds
    abstract NewFosterManageRecordDetailContract.Model bindNewFosterManageRecordDetailModel(NewFosterManageRecordDetailModel model);
}
