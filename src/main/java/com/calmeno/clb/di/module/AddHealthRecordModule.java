/*
 * Abstract Dagger module that makes AddHealthRecordModel the implementation behind
 * AddHealthRecordContract.Model requests.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddHealthRecordContract;
import com.calmeno.clb.mvp.model.AddHealthRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddHealthRecordModule {

    @Binds
    abstract AddHealthRecordContract.Model bindAddHealthRecordModel(AddHealthRecordModel model);
}
