/*
 * Dagger module that carries the ClerkLevelContract.View handed to its constructor and exposes it,
 * together with ClerkLevelModel as the contract's Model, to the component that includes it.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ClerkLevelContract;
import com.calmeno.clb.mvp.model.ClerkLevelModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkLevelModule {
    private ClerkLevelContract.View view;

    /**
     * 构建ClerkLevelModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public ClerkLevelModule(ClerkLevelContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope makes the component reuse one result per component instance.
     */
    @ActivityScope
    @Provides
    public ClerkLevelContract.View provideClerkLevelView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public ClerkLevelContract.Model provideClerkLevelModel(ClerkLevelModel model) {
        return model;
    }
}
