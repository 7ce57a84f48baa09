/*
 * Lets Dagger supply MyXiaoYeRecordContract.Model by constructing a MyXiaoYeRecordModel, so
 * callers see only the contract type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyXiaoYeRecordContract;
import com.calmeno.clb.mvp.model.MyXiaoYeRecordModel;

import dagger.Binds;

@dagger.Module
public abstract class MyXiaoYeRecordModule {

    @Binds
    abstract MyXiaoYeRecordContract.Model bindMyXiaoYeRecordModel(MyXiaoYeRecordModel model);

}
