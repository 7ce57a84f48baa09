/*
 * Supplies RechargeRecordContract's View and Model to Dagger under fragment scope: the View is
 * given to the constructor, and RechargeRecordModel is injected and exposed as the contract Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.mvp.contract.RechargeRecordContract;
import com.calmeno.clb.mvp.model.RechargeRecordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RechargeRecordModule {
    private RechargeRecordContract.View view;

    /**
     * 构建RechargeRecordModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public RechargeRecordModule(RechargeRecordContract.View view) {
        this.view = view;
    }

    /**
     * Package-private is enough, as Dagger calls these from the same package.
     */
    @FragmentScope
    @Provides
    RechargeRecordContract.View provideRechargeRecordView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    RechargeRecordContract.Model provideRechargeRecordModel(RechargeRecordModel model) {
        return model;
    }
}
