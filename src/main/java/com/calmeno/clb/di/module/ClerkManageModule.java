/*
 * Dagger module that stores the ClerkManageContract.View given at construction and supplies it,
 * plus ClerkManageModel as ClerkManageContract.Model, to the component using it.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ClerkManageContract;
import com.calmeno.clb.mvp.model.ClerkManageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkManageModule {
    private ClerkManageContract.View view;

    /**
     * 构建ClerkManageModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public ClerkManageModule(ClerkManageContract.View view) {
        // A null View is stored as is; Dagger rejects it only when the View is requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ClerkManageContract.View provideClerkManageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public ClerkManageContract.Model provideClerkManageModel(ClerkManageModel model) {
        return model;
    }
}
