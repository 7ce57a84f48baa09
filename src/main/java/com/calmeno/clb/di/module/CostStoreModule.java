/*
 * Dagger module that stores the CostStoreContract.View given at construction and provides it and
 * CostStoreModel, as the contract's Model, in activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.CostStoreContract;
import com.calmeno.clb.mvp.model.CostStoreModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CostStoreModule {
    private CostStoreContract.View view;

    /**
     * 构建CostStoreModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public CostStoreModule(CostStoreContract.View view) {
        this.view = view;
    }

    /**
     * Package-private; CostStoreModule_ProvideCostStoreViewFactory calls it from this package.
     */
    @ActivityScope
    @Provides
    CostStoreContract.View provideCostStoreView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CostStoreContract.Model provideCostStoreModel(CostStoreModel model) {
        return model;
    }
}
