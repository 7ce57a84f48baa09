/*
 * Dagger module that stores the IncomeMoneyDetailsContract.View given at construction and supplies
 * it, plus IncomeMoneyDetailsModel as the contract's Model, under activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.IncomeMoneyDetailsContract;
import com.calmeno.clb.mvp.model.IncomeMoneyDetailsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class IncomeMoneyDetailsModule {
    private IncomeMoneyDetailsContract.View view;

    /**
     * 构建IncomeMoneyDetailsModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public IncomeMoneyDetailsModule(IncomeMoneyDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public IncomeMoneyDetailsContract.View provideIncomeMoneyDetailsView() {
        return this.view;
    }

    /**
     * Returns the model it receives; activity scope lets the component keep and reuse this one
     * object.
     */
    @ActivityScope
    @Provides
    public IncomeMoneyDetailsContract.Model provideIncomeMoneyDetailsModel(IncomeMoneyDetailsModel model) {
        return model;
    }
}
