/*
 * Dagger module that supplies a fragment-scoped StoreClassifyInBrandContract presenter with the
 * View passed in and StoreClassifyInBrandModel as its Model, through provide methods that its
 * generated factories call.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.mvp.contract.StoreClassifyInBrandContract;
import com.calmeno.clb.mvp.model.StoreClassifyInBrandModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StoreClassifyInBrandModule {
    private StoreClassifyInBrandContract.View view;

    /**
     * 构建StoreClassifyInBrandModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public StoreClassifyInBrandModule(StoreClassifyInBrandContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    StoreClassifyInBrandContract.View provideStoreClassifyInBrandView() {
        return this.view;
    }

    /**
     * Package-private access suffices because the calling factory shares this package; fragment
     * scope keeps one Model per component.
     */
    @FragmentScope
    @Provides
    StoreClassifyInBrandContract.Model provideStoreClassifyInBrandModel(StoreClassifyInBrandModel model) {
        return model;
    }
}
