/*
 * Dagger module that hands out the CancelledListContract.View it was constructed with and exposes
 * CancelledListModel as the contract's Model. Both bindings are activity-scoped.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.CancelledListContract;
import com.calmeno.clb.mvp.model.CancelledListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CancelledListModule {
    private CancelledListContract.View view;

    /**
     * 构建CancelledListModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public CancelledListModule(CancelledListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CancelledListContract.View provideCancelledListView() {
        return this.view;
    }

    /**
     * CancelledListModel has to be obtainable from the graph. This method only narrows it to the
     * contract type, and the scope reuses one instance per built component.
     */
    @ActivityScope
    @Provides
    public CancelledListContract.Model provideCancelledListModel(CancelledListModel model) {
        return model;
    }
}
