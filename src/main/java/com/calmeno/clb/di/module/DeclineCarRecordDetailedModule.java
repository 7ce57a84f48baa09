/*
 * Dagger module that holds the DeclineCarRecordDetailedContract.View passed to its constructor and
 * provides it, plus DeclineCarRecordDetailedModel as the contract's Model, for a component of
 * activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.DeclineCarRecordDetailedContract;
import com.calmeno.clb.mvp.model.DeclineCarRecordDetailedModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DeclineCarRecordDetailedModule {
    private DeclineCarRecordDetailedContract.View view;

    /**
     * 构建DeclineCarRecordDetailedModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public DeclineCarRecordDetailedModule(DeclineCarRecordDetailedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public DeclineCarRecordDetailedContract.View provideDeclineCarRecordDetailedView() {
        return this.view;
    }

    /**
     * Returns the received model unchanged; activity scope makes later requests in the same
     * component get this same instance.
     */
    @ActivityScope
    @Provides
    public DeclineCarRecordDetailedContract.Model provideDeclineCarRecordDetailedModel(DeclineCarRecordDetailedModel model) {
        return model;
    }
}
