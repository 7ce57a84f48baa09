/*
 * Dagger module that supplies a fragment-scoped StoreClassifyInClassifyContract presenter with the
 * View passed to its constructor and StoreClassifyInClassifyModel as its Model, via provide
 * methods that its generated factories call.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.mvp.contract.StoreClassifyInClassifyContract;
import com.calmeno.clb.mvp.model.StoreClassifyInClassifyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StoreClassifyInClassifyModule {
    private StoreClassifyInClassifyContract.View view;

    /**
     * 构建StoreClassifyInClassifyModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public StoreClassifyInClassifyModule(StoreClassifyInClassifyContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    StoreClassifyInClassifyContract.View provideStoreClassifyInClassifyView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    StoreClassifyInClassifyContract.Model provideStoreClassifyInClassifyModel(StoreClassifyInClassifyModel model) {
        return model;
    }
}
