/*
 * Supplies SelectStoreContract's View and Model to Dagger: the View is passed to the constructor,
 * and SelectStoreModel is injected and returned as the contract Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.SelectStoreContract;
import com.calmeno.clb.mvp.model.SelectStoreModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectStoreModule {
    private SelectStoreContract.View view;

    /**
     * 构建SelectStoreModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public SelectStoreModule(SelectStoreContract.View view) {
        this.view = view;
    }

    /**
     * Wrapped by SelectStoreModule_ProvideSelectStoreViewFactory, which rejects a null result.
     */
    @ActivityScope
    @Provides
    SelectStoreContract.View provideSelectStoreView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SelectStoreContract.Model provideSelectStoreModel(SelectStoreModel model) {
        return model;
    }
}
