/*
 * Supplies activity-scoped SalesStatement bindings: the stored view, and the component-built
 * concrete model exposed as the contract type.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesStatementContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.SalesStatementModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SalesStatementModule {
    private SalesStatementContract.View view;

    /**
     * 构建SalesStatementModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public SalesStatementModule(SalesStatementContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SalesStatementContract.View provideSalesStatementView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public SalesStatementContract.Model provideSalesStatementModel(SalesStatementModel model) {
        return model;
    }
}
